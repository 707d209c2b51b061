/*
 * Receives the tapped liked album together with its list position.
 */
package galbezo.ir.app.journey.presentation.archive.likedalbums

import galbezo.ir.app.journey.domain.model.Album

interface LikedAlbumsCallback {
    fun onLikedAlbumClicked(album: Album , index:Int)
}
