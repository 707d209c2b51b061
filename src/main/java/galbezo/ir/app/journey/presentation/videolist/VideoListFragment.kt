/*
 * Shows a singer's videos in a paged list and requires login before one is played. onCreate reads
 * the singer id from the arguments and starts the first load on the view model. The view then
 * observes the loading flag and the video list, and hands the list to the adapter. A tap stores
 * the video in mVideo and asks the view model for the login state. The user observer then either
 * points the shared player at the play endpoint with the user's token and opens VideoActivity, or
 * shows the login bottom sheet, whose callbacks report the result with snack bars.
 */
package galbezo.ir.app.journey.presentation.videolist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentVideoListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.songlist.artist.VideoListOfArtistAdapter
import galbezo.ir.app.journey.presentation.songlist.artist.VideoListOfArtistCallback
import galbezo.ir.app.journey.presentation.video.VideoActivity
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.RequestMethod
import com.android.player.domain.model.SourceRequest
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoListFragment : Hilt_VideoListFragment<VideoListViewModel, FragmentVideoListBinding>(),
    VideoListOfArtistCallback, OnLoadMoreScrollCallback, OnLoginResponseListener {
    companion object {
        val TAG: String = VideoListFragment::class.java.name

        val FRAGMENT_NAME: String = VideoListFragment::class.java.simpleName

        /**
         * Argument key for the singer id; when it is missing, no list is loaded.
         */
        const val EXTRA_VIDEO_SINGER_ID: String = "extra_video_singer_id"
    }

    var menuId: Int = 0
    var title: String = "Video list"

    override val viewModel: VideoListViewModel by viewModels()

    val layoutId: Int = R.layout.fragment_video_list

    val toolBarId: Int = 0

    val progressBar: ProgressBar? = null

    private var singerId: Int? = null

    /**
     * Video tapped last, kept so the user observer, which reacts after checkLoginState, knows
     * which video to open.
     */
    private var mVideo: Video? = null

    private var mAdapter: VideoListOfArtistAdapter? = null

    /**
     * Player view model owned by the host activity, shared so this screen can set its source
     * request and stop playback.
     */
    private var playerViewModel: SongPlayerViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key check matters because Bundle.getInt returns 0 for a missing key, which would
            // otherwise load singer 0.
            if (it.containsKey(EXTRA_VIDEO_SINGER_ID))
                singerId = it.getInt(EXTRA_VIDEO_SINGER_ID)
        }
        // Loading starts in onCreate, so recreating only the view does not start it again.
        singerId?.let { viewModel.loadVideoList(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.let {
            // The host activity must be a BaseSongPlayerActivity, or this cast throws.
            playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel
            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoadingData ->
                it.animationView.ifTrueThenVisibleElseGone(isLoadingData)
            }
            // onViewCreated has already created mAdapter by the time this observer is registered,
            // so the list has somewhere to go.
            viewModel.videoListData.observe(viewLifecycleOwner) { videos ->
                mAdapter?.videoList = videos
            }
            viewModel.user.observe(viewLifecycleOwner) { user ->
                if (user?.isUserAuthorized() == true) {
                    // Gives the shared player a GET source request that carries the user's token
                    // after the "JWT " prefix.
                    playerViewModel?.sourceRequest =
                        SourceRequest(
                            baseUrl = "https://api.journey.example/smart/v2/song/{id}/play/",
                            requestMethod = RequestMethod.GET,
                            authToken = "JWT ${user.token}"
                        )
                    // Stops playback that is still showing in the player before the video screen
                    // opens.
                    if (playerViewModel?.isVisibleData?.value == true) {
                        playerViewModel?.stop()
                    }
                    // Nothing opens if no video has been tapped yet or the tapped video has no id.
                    mVideo?.let { video ->
                        video.id?.let { videoID ->
                            val intent = Intent(context, VideoActivity::class.java).apply {
                                // The video id is passed to VideoActivity under this key.
                                putExtra("extra_video_id", videoID)
                            }
                            startActivity(intent)
                        }
                    }
                } else
                    showLoginBottomSheetDialogFragment()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.rvVideoList.setHasFixedSize(true)
            // The adapter takes this fragment as its callback, so taps on videos arrive in
            // onVideoClicked.
            mAdapter = VideoListOfArtistAdapter(this)
            it.rvVideoList.adapter = mAdapter
            // The scroll listener reports back through onLoadMore, which asks the view model for
            // the next page.
            it.rvVideoList.addOnScrollListener(OnLoadMoreScrollListener(this))
            it.ivBack.setSafeOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * The login state is checked again on each tap, and the answer arrives through the user
     * observer.
     */
    override fun onVideoClicked(video: Video) {
        mVideo = video
        viewModel.checkLoginState()
    }

    private fun showLoginBottomSheetDialogFragment() {
        val bottomSheetDialogFragment =
            LoginBottomSheetDialogFragment().apply {
                // Registers this fragment to receive loginSuccessful and loginFailed from the
                // sheet.
                onLoginCallback = this@VideoListFragment
            }
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            bottomSheetDialogFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * Logs the login event with the tapped video's id and name, using 0 and an empty name when no
     * video is stored. It only shows a message and does not open the video.
     */
    override fun loginSuccessful() {
        activity?.let {
            eventsTracker.onLogin(
                it, "play_video",
                FRAGMENT_NAME,
                mVideo?.id ?: 0, mVideo?.name ?: ""
            )
        }
        // The snack bar is shown only while both a context and the binding root exist, so nothing
        // appears once the view is gone.
        context?.let { ctx ->
            binding?.root?.let { view ->
                CustomSnackBar.make(
                    view,
                    getString(R.string.success_login),
                    Snackbar.LENGTH_LONG,
                    listener = null,
                    iconResId = R.drawable.ic_success_tick_vector,
                    bgColor = ContextCompat.getColor(ctx, R.color.green)
                )?.show()
            }
        }
    }

    override fun loginFailed() {
        context?.let { ctx ->
            binding?.root?.let { view ->
                CustomSnackBar.make(
                    view,
                    getString(R.string.error_failed_login),
                    Snackbar.LENGTH_LONG,
                    listener = null,
                    iconResId = R.drawable.ic_error_vector,
                    bgColor = ContextCompat.getColor(ctx, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Uses "Error!" when the error model gives no message.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        context?.let { ctx ->
            binding?.root?.let { view ->
                CustomSnackBar.make(
                    view,
                    apiError.getErrorMessage() ?: "Error!",
                    Snackbar.LENGTH_LONG,
                    listener = null,
                    iconResId = R.drawable.ic_error_vector,
                    bgColor = ContextCompat.getColor(ctx, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Indefinite length keeps the message visible until it is dismissed, unlike the other,
     * long-lived messages.
     */
    override fun onNoNetworkConnection() {
        context?.let { ctx ->
            binding?.root?.let { view ->
                CustomSnackBar.make(
                    view,
                    getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE,
                    listener = null,
                    iconResId = R.drawable.ic_error_vector,
                    bgColor = ContextCompat.getColor(ctx, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * The view argument is unused; the view model keeps the paging position.
     */
    override fun onLoadMore(view: View) {
        viewModel.loadMoreVideoList()
    }

    override fun onDestroyView() {
        // Drops the adapter together with the view, and the next onViewCreated builds a new one.
        mAdapter = null
        super.onDestroyView()
    }
}
