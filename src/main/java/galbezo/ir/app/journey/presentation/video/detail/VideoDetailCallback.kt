/*
 * Receives the Video tapped in a VideoDetailAdapter row.
 */
package galbezo.ir.app.journey.presentation.video.detail

import galbezo.ir.app.journey.domain.model.Video

interface VideoDetailCallback {
    fun onVideoClicked(video: Video)
}
