/*
 * Shows the music home screen as a scrolling list and turns taps on its items into navigation,
 * playback or tracking events. The home content is requested once when the fragment is created.
 * onViewCreated then builds the adapter, attaches the load-more scroll listener and observes the
 * loading, list and scroll-to-top LiveData from the activity-scoped view model. The scroll
 * listener calls onLoadMore, which clears the shared connection error before asking for the next
 * page. Errors passed to onErrorHappened are routed by status to a snackbar or the login sheet,
 * and the adapter reference is held only while the view exists.
 */
package galbezo.ir.app.journey.presentation.homemusic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentMusicHomeBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.noconnection.NoConnectionViewModel
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.MoreButtonLocation
import galbezo.ir.app.journey.util.eventhandler.PlaylistSourceLocation
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.startUrlIntent
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MusicHomeFragment :
    Hilt_MusicHomeFragment<MusicHomeViewModel, FragmentMusicHomeBinding>(),
    MusicHomeCallback,
    OnLoadMoreScrollCallback {
    private var homeAdapter: MusicHomeAdapter? = null

    /**
     * Scoped to the activity, so loaded data outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    override val viewModel: MusicHomeViewModel by activityViewModels()
    private val connectionViewModel: NoConnectionViewModel by activityViewModels()
    private val playerViewModel: SongPlayerViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here rather than in onViewCreated, so rebuilding the view (for example on
        // returning from the back stack) does not fetch the home again.
        viewModel.getMusicHome()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { homeBinding ->
            homeAdapter = MusicHomeAdapter(arrayListOf(), this)
            homeBinding.rvMusicHome.setHasFixedSize(true)
            (homeBinding.rvMusicHome.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false

            homeBinding.rvMusicHome.adapter = homeAdapter
            homeBinding.rvMusicHome.addOnScrollListener(OnLoadMoreScrollListener(this@MusicHomeFragment))


            // Observers use viewLifecycleOwner so they detach with the view and are not stacked
            // when the view is recreated.
            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                homeBinding.animationView.ifTrueThenVisibleElseGone(it)
            }

            viewModel.musicHomeList.observe(viewLifecycleOwner) { musicList ->
                homeAdapter?.updateList(musicList)
            }

            // The emitted value is ignored; every emission scrolls to the top.
            viewModel.shouldScroll.observe(viewLifecycleOwner) {
                scrollListToUp()
            }
        }
    }

    override fun onLoadMore(view: View) {
        connectionViewModel.hideConnectionError()

        viewModel.loadMoreData()
    }

    override fun goToPlaylistDetail(query: Query) {
        // A null id skips navigation, and a null name becomes an empty title.
        query.id?.let {
            findNavController().navigate(
                MainGraphDirections.actionGlobalPlaylistDetailFragment(
                    playlistId = it,
                    playlistName = query.name ?: "",
                    source = PlaylistSourceLocation.MusicHome
                )
            )
        }
    }

    override fun goToMoodDetail(query: Query) {
        // The event is sent before the id check, so it is logged even when no navigation follows.
        eventHandler.onMusicMoodClick(query.id.toString(), query.name ?: "")
        query.id?.let {
            findNavController().navigate(
                MainGraphDirections.actionGlobalPlaylistDetailFragment(
                    playlistId = it,
                    playlistName = query.name ?: "",
                    source = PlaylistSourceLocation.MusicHome
                )
            )
        }
    }

    override fun gotoProductDetailPage(productId: Int) {
        findNavController().navigate(
            MainGraphDirections.actionGlobalProductDetailFragment(productId)
        )
    }

    override fun gotoSmartPlayerPage(query: Query, playlist: List<Song>?) {
        // A null playlist plays as an empty list, with the tapped item built into a Song from the
        // query.
        playerViewModel.playSongWithList(
            songList = playlist.orEmpty(),
            song = Song(query)
        )
    }

    override fun gotoArtistPage(query: Query?) {
        query?.id?.let {
            findNavController().navigate(
                MainGraphDirections.actionGlobalSingerFragment(
                    singerId = it,
                    singerName = query.name ?: "",
                    source = SingerSourceLocation.MusicHome
                )
            )
        }
    }

    override fun gotoCustomUrl(customUrl: String) {
        // An empty URL is ignored rather than passed to the intent.
        if (customUrl.isNotEmpty()) {
            startUrlIntent(customUrl)
        }
    }

    override fun gotoAlbum(query: Query) {
        query.id?.let {
            findNavController().navigate(
                MainGraphDirections.actionGlobalAlbumFragment(it, AlbumSourceLocation.MusicHome)
            )
        }
    }

    override fun onItemClickEvent(home: Home, adapterPosition: Int, index: Int) {
        eventHandler.onMusicItemClick(home, adapterPosition, index)
    }

    override fun onBannerClickEvent(itemName: String, bannerUrl: String, rowPosition: Int, index: Int) {
        eventHandler.onMusicBannerClick(itemName, bannerUrl, rowPosition, index)
    }

    override fun onMoreClickEvent(productName: String, productType: String, rowPosition: Int, buttonLocation: MoreButtonLocation) {
        // Only the button location's title is reported.
        eventHandler.onMusicMoreClick(productName, productType, rowPosition, buttonLocation.title)
    }

    override fun onCategoryClickEvent(categoryName: String, categoryId: String, index: Int) {
        eventHandler.onMusicCategoryClick(categoryName, categoryId, index)
    }

    private fun scrollListToUp() {
        binding?.let {
            // Skips scrolling when the adapter exists but holds no rows.
            if (it.rvMusicHome.adapter != null && it.rvMusicHome.adapter?.itemCount == 0) return@let
            // Posting defers the scroll until after pending layout, so rows from a just-applied
            // update are in place.
            it.rvMusicHome.post {
                it.rvMusicHome.smoothScrollToPosition(0)
            }
        }
    }

    private fun showLoginBottomSheetDialogFragment() {
        (findNavController().navigate(
            MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment()
        ))
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // NO_CONNECTION shows the persistent offline snackbar, UNAUTHORIZED opens the login sheet,
        // and any other status shows its message unless that message is empty.
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.NO_CONNECTION -> onNoNetworkConnection()
            ErrorModel.ErrorStatus.UNAUTHORIZED -> showLoginBottomSheetDialogFragment()
            else -> {
                if (apiError.message.isNotEmpty())
                    showErrorSnack(apiError.message)
            }
        }
    }

    override fun onNoNetworkConnection() {
        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or replaced.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    companion object {
        private val TAG = MusicHomeFragment::class.java.name
        val FRAGMENT_NAME = "MusicHomeFragment"
    }

    override fun onDestroyView() {
        // Dropped with the view so the adapter is not kept past it; the next onViewCreated builds
        // a fresh one.
        homeAdapter = null
        super.onDestroyView()
    }
}
