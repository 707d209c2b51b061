/*
 * Dismisses the next-video countdown on click: stops the fragment's timer, hides the next-video
 * panel, turns the player controls back on and logs the cancel for the current video.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.view.View
import galbezo.ir.app.journey.databinding.FragmentVideoDetailBinding
import galbezo.ir.app.journey.util.makeGone

internal class PlayerCallbackNextVideoCancel(
    private val fragment: VideoDetailFragment,
    private val binding: FragmentVideoDetailBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.mCountDownTimer?.cancel()
        binding.containerNextVideo.makeGone()
        fragment.showController = true
        binding.playerView.showController()
        // A null video sends the text "null" for both fields.
        fragment.eventHandler.onVideoCancelRecommendedClick(
            fragment.mVideo?.id.toString(),
            fragment.mVideo?.name.toString(),
        )
    }
}
