/*
 * Lets the search screen's list adapters report taps back to their host. The host plays a song in
 * the given search mode, or opens an artist page (normal or smart), an album page or a cut page
 * for the tapped item.
 */
package galbezo.ir.app.journey.presentation.search

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.SearchMode
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.domain.model.Song

interface OnSearchFragmentInteractionListener {
    fun onPlay(song: Song, searchMode: SearchMode)
    fun gotoNormalArtistPage(item: SmartArtist)
    fun gotoSmartArtistPage(artist: SmartArtist)
    fun gotoAlbumPage(album: Album)
    fun gotoCutPage(song: Song)
}
