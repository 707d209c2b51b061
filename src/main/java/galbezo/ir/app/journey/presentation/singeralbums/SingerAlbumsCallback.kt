/*
 * Receives the album the user tapped in SingerAlbumsAdapter.
 */
package galbezo.ir.app.journey.presentation.singeralbums

import galbezo.ir.app.journey.domain.model.Album

interface SingerAlbumsCallback {
    fun onAlbumClicked(album: Album)
}
