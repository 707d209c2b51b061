package galbezo.ir.app.journey.presentation.albumlist

import galbezo.ir.app.journey.domain.model.Album

/**
 * This interface is used by album list items to interact with their fragment
 *
 * - fun gotoAlbumPage(album: Album) -> to navigate in AlbumPage
 *
 */
interface OnAlbumListFragmentInteractionListener {
    //navigate to album page
    fun gotoAlbumPage(album: Album)
}
