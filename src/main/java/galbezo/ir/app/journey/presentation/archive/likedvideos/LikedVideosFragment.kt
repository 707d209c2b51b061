/*
 * Shows the signed-in user's liked videos in a two-column grid and opens a video's detail screen
 * when one is tapped. When the view is created the fragment asks its view model to load the list,
 * then observes a loading flag that drives the animation and a video list that drives the grid and
 * empty message. Clicks come back through the callback interface, which logs the event, stops the
 * activity-wide player and navigates. API and network failures surface as snackbars.
 */
package galbezo.ir.app.journey.presentation.archive.likedvideos

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.parentNavController
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikedVideosFragment : Hilt_LikedVideosFragment<LikedVideosViewModel, FragmentSimpleListBinding>(),
    LikedVideosCallback {

    override val viewModel: LikedVideosViewModel by viewModels()

    /**
     * Scoped to the activity, so stop() halts the same player that other screens in this activity
     * control.
     */
    private val playerViewModel: SongPlayerViewModel by activityViewModels()

    /**
     * Set only once the first list arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: LikedVideosAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            tvEmpty.text = getString(R.string.empty_liked_videos)
            rvList.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)

            // The load starts before the observers below attach; LiveData hands the latest value
            // to each new active observer, so an early result is still shown.
            viewModel.getUserLikedVideos()

            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                animationView.ifTrueThenVisibleElseGone(isLoading)
            }

            viewModel.likedVideos.observe(viewLifecycleOwner) { videos ->
                val hasEmptyOrNullVideo: Boolean = videos.isNullOrEmpty()
                // A null and an empty list both show the empty message.
                tvEmpty.ifTrueThenVisibleElseGone(hasEmptyOrNullVideo)

                // Each emission builds a new adapter and replaces the old one instead of updating
                // it.
                val adapter = LikedVideosAdapter(this@LikedVideosFragment)
                adapter.videoList = videos
                rvList.adapter = adapter
                mAdapter = adapter
            }
        }
    }

    override fun onLikedVideoClicked(video: Video, index: Int) {
        eventHandler.onArchiveLikedVideoItemClick(video.name.orEmpty(), video.id.toString(), index)
        // Playback stops before the video screen opens.
        playerViewModel.stop()
        // Navigation happens only when the id is non-null. It uses the controller of
        // main_nav_host, so the detail screen opens in the main graph.
        video.id?.toInt()?.let { id ->
            parentNavController(R.id.main_nav_host)?.navigate(
                MainGraphDirections.actionGlobalVideoDetail(
                    id,
                    VideoSourceLocation.LikedVideos
                )
            )
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        // Shown indefinitely, unlike the error snack above, which uses the default length.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    companion object {
        val FRAGMENT_NAME = "LikedVideosFragment"
        val TAG: String = LikedVideosFragment::class.java.name
    }
}
