/*
 * Receives the Video whose row was tapped in SingerVideosAdapter.
 */
package galbezo.ir.app.journey.presentation.singervideos

import galbezo.ir.app.journey.domain.model.video.Video

interface SingerVideosCallback {
    fun onVideoClicked(video: Video)
}
