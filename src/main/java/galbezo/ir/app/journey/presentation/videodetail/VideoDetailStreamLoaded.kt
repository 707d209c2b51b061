/*
 * Applies a loaded stream: picks full or preview playback, shows or hides the demo label, buy
 * button and tones button, and starts the player with the chosen URL.
 */
package galbezo.ir.app.journey.presentation.videodetail

import galbezo.ir.app.journey.databinding.FragmentVideoDetailBinding
import galbezo.ir.app.journey.domain.model.video.VideoStream
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

internal class VideoDetailStreamLoaded(
    private val binding: FragmentVideoDetailBinding,
    private val fragment: VideoDetailFragment,
) : (VideoStream?) -> Unit {
    override fun invoke(stream: VideoStream?) {
        // Without a full stream URL only the preview can be played.
        val isPremium = stream?.streamUrl.isNullOrEmpty()
        binding.tvDemo.ifTrueThenVisibleElseGone(isPremium)
        binding.btnBuySub.ifTrueThenVisibleElseGone(isPremium)
        binding.btnShowTones.ifTrueThenVisibleElseGone(!isPremium)

        // This is stored before the URL check, so it changes even when playback does not start.
        fragment.isPremium = isPremium
        val url = if (isPremium) stream?.streamPreview else stream?.streamUrl
        // A null stream or a missing preview leaves the player and the saved session and URL
        // untouched.
        url?.let {
            fragment.sessionId = stream?.sessionId.orEmpty()
            fragment.videoUrl = it
            fragment.initializePlayer(it)
        }
    }
}
