/*
 * Shows one category screen. When the view is created it asks the view model for the category id
 * from the navigation arguments, then observes the loading flag, title, subcategory list and track
 * list to update the views for the view's lifetime. An activity-scoped player view model feeds
 * play state into the track adapter and receives play and toggle requests from it. Scrolling to
 * the end asks for more tracks, and a subcategory tap opens this same screen for that id.
 */
package galbezo.ir.app.journey.presentation.maincategory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentDetailCategoryBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.model.normal.NormalCategory
import galbezo.ir.app.journey.presentation.homepishvaz.normal.OnCategoryInteractionListener
import galbezo.ir.app.journey.presentation.homepishvaz.normal.adapters.CategoryAdapter
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainCategoryFragment : Hilt_MainCategoryFragment<MainCategoryViewModel, FragmentDetailCategoryBinding>(),
    OnCategoryInteractionListener, TrackListCallback, OnLoadMoreScrollCallback {
    override val viewModel: MainCategoryViewModel by viewModels()
    /**
     * Scoped to the activity, so the song state here is the same one other screens of the activity
     * read and change.
     */
    private val playerViewModel: SongPlayerViewModel by activityViewModels()

    private val args: MainCategoryFragmentArgs by navArgs()

    var trackListAdapter: TrackListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no binding nothing is requested or observed.
        val binding = binding ?: return
        // The request goes out before the observers below are attached; LiveData still hands each
        // new observer its latest value, so early results are not lost.
        viewModel.getMainCategoryData(args.categoryId)

        trackListAdapter = TrackListAdapter(this)
        // setHasStableIds throws once an adapter has registered observers; a fresh adapter has
        // none until it is attached to the RecyclerView.
        if (!trackListAdapter!!.hasObservers()) {
            trackListAdapter!!.setHasStableIds(true)
        }
        binding.detailCategoryTrackRecyclerView.adapter = trackListAdapter
        binding.detailCategoryTrackRecyclerView.addOnScrollListener(OnLoadMoreScrollListener(this))
        // An empty listener still makes the header clickable, so taps on it are consumed there.
        binding.detailCategoryHeaderContainer.setSafeOnClickListener { }
        binding.detailCategoryBackImageView.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        viewModel.isLoadingData.observe(viewLifecycleOwner) {
            binding.animationView.ifTrueThenVisibleElseGone(it)
        }

        viewModel.categoryTitle.observe(viewLifecycleOwner) {
            binding.detailCategoryTitleTextView.text = it
        }

        viewModel.subCategoryList.observe(viewLifecycleOwner) {
            // A null or empty list hides the subcategory row; any other list gets a new adapter
            // built on a mutable copy.
            if (it.isNullOrEmpty()) {
                binding.detailCategorySubCategoryRecyclerView.makeGone()
            } else {
                binding.detailCategorySubCategoryRecyclerView.adapter =
                    CategoryAdapter(it.toMutableList(), this@MainCategoryFragment)
            }
        }

        viewModel.trackList.observe(viewLifecycleOwner) {
            trackListAdapter?.trackList = it
        }
        // Both player observers act only while getSong() returns a song; with none loaded the
        // adapter is left as it is.
        playerViewModel.isVisibleData.observe(viewLifecycleOwner) {
            playerViewModel.getSong()?.let { song ->
                trackListAdapter?.updateSongStatus(
                    aSong = song,
                    isVisible = it
                )
            }
        }
        playerViewModel.songPlayingInfo.observe(viewLifecycleOwner) {
            playerViewModel.getSong()?.let { song ->
                trackListAdapter?.updateSongPlayingStatus(
                    track = song,
                    isPlaying = it.isPlaying
                )
            }
        }

    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        val message = getString(R.string.no_internet_connection)
        showErrorSnack(message, Snackbar.LENGTH_INDEFINITE)
    }

    override fun gotoCategory(normalCategory: NormalCategory) {
        // A category with a null id is ignored and no navigation happens.
        normalCategory.id?.let { categoryId ->
            findNavController().navigate(
                MainCategoryFragmentDirections.actionMainCategoryFragmentSelf(
                    categoryId
                )
            )
        }
    }

    override fun play(track: Track) {
        playerViewModel.playSingleSong(track)
    }

    override fun toggle(track: Track) {
        // If the current song's songId equals track.id, the tap pauses or resumes it; any other
        // track, or no current song, starts the tapped track instead.
        val song = playerViewModel.getSong()
        if (song != null && song.songId == track.id) {
            playerViewModel.toggle()
        } else {
            playerViewModel.playSingleSong(track)
        }
    }

    companion object {
        val TAG: String = MainCategoryFragment::class.java.name
        val FRAGMENT_NAME: String = "MainCategoryFragment"
    }

    override fun onDestroyView() {
        // The observers reach the adapter through safe calls, so once it is null they do nothing.
        trackListAdapter = null
        super.onDestroyView()
    }
}
