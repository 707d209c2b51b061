/*
 * Plays the recommended next video at once on click and logs it with the ids and names of the
 * current and next videos.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.view.View
import galbezo.ir.app.journey.domain.model.video.Video

internal class PlayerCallbackNextVideoPlay(
    private val nextVideo: Video,
    private val fragment: VideoDetailFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null next id skips loading, but the event is still logged.
        nextVideo.id?.let { fragment.loadNextVideo(it, false) }
        fragment.eventHandler.onVideoNextRecommendedClick(
            fragment.mVideo?.id.toString(),
            fragment.mVideo?.name.toString(),
            nextVideo.id.toString(),
            nextVideo.name.toString(),
        )
    }
}
