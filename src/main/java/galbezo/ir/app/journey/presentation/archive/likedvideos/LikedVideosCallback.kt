/*
 * Single method taking a clicked Video together with its index.
 */
package galbezo.ir.app.journey.presentation.archive.likedvideos

import galbezo.ir.app.journey.domain.model.video.Video

interface LikedVideosCallback {
    fun onLikedVideoClicked(video: Video, index: Int)
}
