package galbezo.ir.app.journey.presentation.videodetail

import galbezo.ir.app.journey.domain.model.video.Video

/**
 * Receives the Video that the tapped row was bound to.
 */
interface VideoDetailCallback {

    /**
     * When video clicked
     * @param video
     */
    fun onVideoClicked(video: Video)

}
