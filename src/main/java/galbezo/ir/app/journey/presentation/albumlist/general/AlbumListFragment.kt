/*
 * Screen that lists albums from a URL passed in its arguments and loads more pages as the user
 * scrolls. The URL starts the first load in onCreate, the view model's list LiveData then feeds
 * the adapter, and scrolling asks the view model for further pages. Tapping a row opens an album
 * screen, and load errors or lost connectivity show as red snack bars.
 */
package galbezo.ir.app.journey.presentation.albumlist.general

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentAblumListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.presentation.album.AlbumFragment
import galbezo.ir.app.journey.presentation.albumlist.OnAlbumListFragmentInteractionListener
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class AlbumListFragment : Hilt_AlbumListFragment<FragmentAblumListBinding, AlbumListViewModel>(),
    OnAlbumListFragmentInteractionListener, OnLoadMoreScrollCallback {
    /**
     * Page URL from the arguments; while null, nothing is loaded and list updates and load-more
     * calls are ignored.
     */
    private var baseUrlAlbumList: String? = null
    override var menuId: Int = 0
    override val progressBar: ProgressBar? = null
    override val toolBarId: Int = 0
    override val viewModel: AlbumListViewModel by viewModels()
    override val layoutId: Int
        get() = R.layout.fragment_ablum_list

    override var title: String = "Album list"

    private var albumListAdapter: AlbumListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {bundle->
            if (bundle.containsKey(KEY_EXTRA_ALBUM_LIST)) {
                baseUrlAlbumList = bundle.getString(KEY_EXTRA_ALBUM_LIST)
            }
        }
        // Loading here rather than in onViewCreated runs the request once per fragment instance,
        // not again each time the view is rebuilt.
        baseUrlAlbumList?.let {
            viewModel.loadAlbumList(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered after onViewCreated has built the adapter; since LiveData redelivers its
        // latest value to a new observer, a rebuilt view gets the whole accumulated list at once.
        viewModel.albumListData.observe(viewLifecycleOwner, Observer { receivedList ->
            baseUrlAlbumList?.let {
                // An album equal to Album(501) is removed from the received list itself, which is
                // the view model's own list, before the adapter sees it.
                val album = Album(501)
                if (receivedList.contains(album)) {
                    (receivedList as MutableList<Album>).remove(album)
                }
                albumListAdapter?.updateList(receivedList)
            }
        })
       
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.albumListViewModel = viewModel
            it.albumListRecyclerView.setHasFixedSize(true)
            // Each new view gets a fresh empty adapter, which updateList fills once the observer
            // fires.
            albumListAdapter = AlbumListAdapter(ArrayList(), this)
            it.albumListRecyclerView.adapter = albumListAdapter
            it.albumListRecyclerView.addOnScrollListener(OnLoadMoreScrollListener(this))
            it.albumListBackImageView.setSafeOnClickListener {
                activity?.let {
                    it.onBackPressed()
                }
            }
        }
    }

    /**
     * Opens AlbumFragment with the tapped album stored in its arguments under the Album class name
     * as key.
     */
    override fun gotoAlbumPage(album: Album) {
        navigationListener?.apply {
            navigateTo(
                AlbumFragment::class.java.newInstance().apply { arguments = bundleOf(Pair(
                    Album::class.java.name, album)) }, AlbumFragment.FRAGMENT_NAME,
                TransitionAnimation.FADE, true,false
            )
        }
    }

    /**
     * Shows the error message in red for a long duration, or the text Error! when the model has no
     * message; nothing is shown without a context or binding.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        context?.let { ctx ->
            binding?.let{
                it.root?.let { root ->
                    CustomSnackBar.make(
                        root,
                        apiError.getErrorMessage() ?: "Error!",
                        Snackbar.LENGTH_LONG,
                        null,
                        R.drawable.ic_error_vector,
                        ContextCompat.getColor(ctx, R.color.red)
                    )?.show()
                }
            }
        }
    }

    /**
     * Indefinite duration, so the message stays until dismissed or replaced.
     */
    override fun onNoNetworkConnection() {
        context?.let { ctx ->
            binding?.let {
                it.root?.let { root ->
                    CustomSnackBar.make(
                        root,
                        getString(R.string.no_internet_connection),
                        Snackbar.LENGTH_INDEFINITE,
                        null,
                        R.drawable.ic_error_vector,
                        ContextCompat.getColor(ctx, R.color.red)
                    )?.show()
                }
            }
        }
    }

    /**
     * Whether a next page exists is left to the view model.
     */
    override fun onLoadMore(view: View) {
        baseUrlAlbumList?.let {
            viewModel.loadMoreAlbumList()
        }
    }
    
    /**
     * Dropping the adapter turns later list updates into no-ops through the safe call until a new
     * view creates another.
     */
    override fun onDestroyView() {
        albumListAdapter = null
        super.onDestroyView()
    }

    companion object {
        val TAG = AlbumListFragment::class.java.name
        val FRAGMENT_NAME = AlbumListFragment::class.java.simpleName
        const val KEY_EXTRA_ALBUM_LIST = "key_extra_album_list"
    }
}
