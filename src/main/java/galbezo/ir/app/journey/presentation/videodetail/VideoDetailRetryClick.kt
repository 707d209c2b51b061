/*
 * Retries playback on click: hides the retry icon and, when the fragment holds a video URL,
 * restarts the player from it and shows its controls.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.view.View
import galbezo.ir.app.journey.databinding.FragmentVideoDetailBinding
import galbezo.ir.app.journey.util.makeGone

internal class VideoDetailRetryClick(
    private val binding: FragmentVideoDetailBinding,
    private val fragment: VideoDetailFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.ivRetry.makeGone()
        // Without a stored URL the icon just disappears.
        fragment.videoUrl?.let {
            fragment.initializePlayer(it)
            fragment.showController = true
            binding.playerView.showController()
        }
    }
}
