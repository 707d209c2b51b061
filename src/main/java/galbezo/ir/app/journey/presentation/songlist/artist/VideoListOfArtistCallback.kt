/*
 * Receives the Video whose row was tapped in VideoListOfArtistAdapter.
 */
package galbezo.ir.app.journey.presentation.songlist.artist

import galbezo.ir.app.journey.domain.model.video.Video

interface VideoListOfArtistCallback {
    fun onVideoClicked(video: Video)
}
