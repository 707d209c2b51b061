/*
 * A screen that shows a paged list of smart artists loaded from a URL passed in its arguments. On
 * creation it asks SmartArtistListViewModel for the first page. Once the view exists it wires
 * SmartArtistListAdapter and a load-more scroll listener. It observes the view model's artist list
 * and pushes each emission into the adapter. Row clicks come back through gotoArtistPage and
 * navigate to SmartArtistFragment.
 */
package galbezo.ir.app.journey.presentation.artistlist.smartartist

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSmartArtistListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.presentation.artist.smart.SmartArtistFragment
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class SmartArtistListFragment : Hilt_SmartArtistListFragment<FragmentSmartArtistListBinding>(),
    OnSmartArtistListInteractionListener,
    OnLoadMoreScrollCallback {

    /*
    * Views
    * */
    private var adapter: SmartArtistListAdapter? = null

    /*
    * Integers
    * */
    override val toolBarId: Int = 0

    /*
    *  String constants and/or keys
    * */
    override var title: String = "Smart Artist List"

    /*
    * Menu id for this Fragment
    * */
    override var menuId: Int = -1

    /*
    * ViewModel
    * */
    override val viewModel: SmartArtistListViewModel by viewModels()

    /*
    * Layout id for this Fragment
    * */
    override val layoutId: Int = R.layout.fragment_smart_artist_list

    /*
    * Progress bar
    * */
    override val progressBar: ProgressBar? = null

    /**
     * This stays null when the argument is absent, and then no request is made.
     */
    private var artistListUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first page is requested in onCreate, before any view exists. The results wait in the
        // view model's LiveData until the observer in onActivityCreated attaches.
        arguments?.let {
            // Data received from Fragments

            if (it.containsKey(EXTRA_KEY_SMART_ARTIST_LIST_URL)) {
                artistListUrl = it.getString(EXTRA_KEY_SMART_ARTIST_LIST_URL)
            }

            artistListUrl?.let { url ->
                viewModel.getSmartArtistList(url)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.smartArtistListViewModel = viewModel

            // A new adapter is made for each view, because onDestroyView drops the previous one.
            adapter = SmartArtistListAdapter(this)

            it.smartArtistListRecyclerView.adapter = adapter
            // OnLoadMoreScrollListener calls back into onLoadMore on this fragment, which drives
            // the pagination.
            it.smartArtistListRecyclerView.addOnScrollListener(OnLoadMoreScrollListener(this))

            it.smartArtistListBackImageView.setSafeOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Using viewLifecycleOwner ends the subscription when the view is destroyed. The adapter
        // is null-safe because it is cleared in onDestroyView.
        viewModel.artistList.observe(viewLifecycleOwner) { artists ->
            adapter?.artistList = artists
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
    }

    override fun onNoNetworkConnection() {

    }

    override fun gotoArtistPage(artist: SmartArtist) {
        // This opens a new SmartArtistFragment with the artist stored under SmartArtist's class
        // name as the argument key. The fragment replaces this one rather than being added, and
        // goes on the back stack so Back returns here.
        navigationListener?.navigateTo(
            fragment = SmartArtistFragment::class.java.newInstance().apply {
                arguments = bundleOf(
                    SmartArtist::class.java.name to artist
                )
            },
            backStackTag = SmartArtistFragment.FRAGMENT_NAME,
            animationType = TransitionAnimation.FADE,
            addToBackStack = true,
            isAddStrategy = false
        )
    }

    /**
     * Pagination
     */
    override fun onLoadMore(view: View) {
        // The view model decides whether another page exists; this call only forwards the scroll
        // event.
        viewModel.getMoreSmartArtistList()
    }

    override fun onDestroyView() {
        // The adapter is cleared before super so that no adapter reference outlives the destroyed
        // view.
        adapter = null
        super.onDestroyView()
    }

    /**
     * The simple class name, used as this fragment's unique name.
     */
    companion object {
        /*
        * This holds the fragment unique name
        * */
        val FRAGMENT_NAME: String = SmartArtistListFragment::class.java.simpleName

        /*
        * Extra keys
        * */
        const val EXTRA_KEY_SMART_ARTIST_LIST_URL = "smart_artist_list_url"
    }

}
