/*
 * Runs an 8000 ms countdown that moves the seek bar one step on each 80 ms tick and loads the next
 * video when time runs out.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.os.Build
import android.os.CountDownTimer
import galbezo.ir.app.journey.databinding.FragmentVideoDetailBinding
import galbezo.ir.app.journey.domain.model.video.Video

// Advances the progress bar, then starts the next video when the time is up.
class PlayerCallbackNextVideoCountdown(
    private val binding: FragmentVideoDetailBinding,
    private val nextVideo: Video,
    private val fragment: VideoDetailFragment,
) : CountDownTimer(8000, 80) {
    /**
     * 8000 / 80 gives about 100 ticks, so the bar advances roughly 100 steps in all.
     */
    override fun onTick(millisUntilFinished: Long) {
        // The animated setProgress overload needs API 24 (N); older devices set the value
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.sbProgress.setProgress(binding.sbProgress.progress + 1, true)
        } else {
            binding.sbProgress.progress = binding.sbProgress.progress + 1
        }
    }

    override fun onFinish() {
        nextVideo.id?.let { fragment.loadNextVideo(it, false) }
    }
}
