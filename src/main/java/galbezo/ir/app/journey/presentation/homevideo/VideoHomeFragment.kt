/*
 * Shows a scrolling list of video home rows, fed by a view model shared with the activity. Loading
 * starts in onCreate. onViewCreated builds the adapter, observes the loading flag and the list,
 * and asks the view model for more rows when the listener reports a scroll near the end. Clicks
 * from the adapter come back through the callback overrides, which navigate (stopping the shared
 * player first for videos), open a banner link, or pass the click on to eventHandler. Errors show
 * a snackbar; with no connection it stays up until dismissed.
 */
package galbezo.ir.app.journey.presentation.homevideo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentVideoHomeBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.startUrlIntent
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoHomeFragment :
    Hilt_VideoHomeFragment<VideoHomeViewModel, FragmentVideoHomeBinding>(),
    OnLoadMoreScrollCallback,
    VideoHomeCallback {

    companion object {
        private val TAG = VideoHomeFragment::class.java.name
        val FRAGMENT_NAME = "VideoHomeFragment"
    }

    /**
     * Activity scope keeps the list and loading state alive across view recreation and shares them
     * with other fragments of the same activity.
     */
    override val viewModel: VideoHomeViewModel by activityViewModels()
    private val playerViewModel: SongPlayerViewModel by activityViewModels()
    private var homeAdapter: VideoHomeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate rather than onViewCreated, so a view rebuilt from the back stack
        // reuses the loaded data instead of fetching again.
        viewModel.getVideoHome()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // Each new view gets a fresh, empty adapter; the list observer below fills it, because
            // LiveData hands its latest value to a new observer.
            homeAdapter = VideoHomeAdapter(mutableListOf(), this)
            it.rvVideoHome.adapter = homeAdapter
            it.rvVideoHome.setHasFixedSize(true)
            // The listener is given this fragment as its callback, which is how onLoadMore gets
            // called.
            it.rvVideoHome.addOnScrollListener(OnLoadMoreScrollListener(this))
            // Observe home data
            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                it.animationView.ifTrueThenVisibleElseGone(isLoading)
            }

            // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
            // rebuilt view does not stack up duplicate observers.
            viewModel.videoHomeList.observe(viewLifecycleOwner) { videoHome ->
                homeAdapter?.updateList(videoHome)
            }

        }
    }

    override fun gotoVideoDetailPage(query: Query) {
        // Playback in the shared player is stopped before going to the detail page.
        playerViewModel.stop()
        // Items without an id do nothing when clicked.
        query.id?.let { productId ->
            val action = MainGraphDirections.actionGlobalVideoDetail(
                videoId = productId,
                source = VideoSourceLocation.VideoHome
            )
            findNavController().navigate(action)
        }
    }

    override fun gotoProductDetailPage(productId: Int) {
        val action = MainGraphDirections.actionGlobalProductDetailFragment(
            productId = productId
        )
        findNavController().navigate(action)
    }

    override fun goToBannerUrl(bannerUrl: String?) {
        // A null banner URL is ignored.
        bannerUrl?.let { startUrlIntent(it) }
    }

    override fun onItemClickEvent(
        home: Home, adapterPosition: Int, index: Int
    ) {
        eventHandler.onVideoItemClick(home, adapterPosition, index)
    }

    override fun onBannerClickEvent(
        itemName: String, bannerUrl: String, rowPosition: Int, index: Int
    ) {
        eventHandler.onVideoBannerClick(itemName, bannerUrl, rowPosition, index)
    }

    override fun onMoreClickEvent(
        productName: String, productType: String, rowPosition: Int
    ) {
        eventHandler.onVideoMoreClick(productName, productType, rowPosition)
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            // A lost connection gets the fixed, indefinite no-internet snackbar.
            ErrorModel.ErrorStatus.NO_CONNECTION -> onNoNetworkConnection()
            else -> {
                // Errors with an empty message show nothing at all; otherwise the text comes from
                // getErrorMessage, not from the raw message.
                if (apiError.message.isNotEmpty()) {
                    val message = apiError.getErrorMessage()
                    showErrorSnack(message)
                }
            }
        }
    }

    override fun onNoNetworkConnection() {
        val message = getString(R.string.no_internet_connection)
        showErrorSnack(message = message, duration = Snackbar.LENGTH_INDEFINITE)
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreData()
    }

    /**
     * Returns early when the list is empty. Otherwise it posts the smooth scroll to the top, so
     * the scroll runs after any pending layout pass.
     */
    fun scrollListToUp() {
        binding?.let {
            it.rvVideoHome.adapter?.apply {
                if (this.itemCount == 0)
                    // The labelled return leaves scrollListToUp itself, not just the apply block.
                    return@scrollListToUp
            }
            it.rvVideoHome.post {
                it.rvVideoHome.smoothScrollToPosition(0)
            }
        }
    }

    override fun onDestroyView() {
        // The adapter reference is cleared so the fragment does not keep it after its view is
        // gone.
        homeAdapter = null
        super.onDestroyView()
    }
}
