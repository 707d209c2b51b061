/*
 * Declares the click events that the category detail adapters pass to their host: one for each
 * content kind, one for opening a subcategory, and one for a section's more action. A song click
 * carries the whole song list along with the tapped song.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorydetail

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.model.search.SearchCategory
import galbezo.ir.app.journey.domain.model.search.SearchCategoryItem
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.model.video.Video

interface CategoryDetailCallback {
    fun onSingerClicked(singer: Singer)
    fun onSongClicked(songList: List<Song>, song: Song)
    fun onVideoClicked(video: Video)
    fun onAlbumClicked(album: Album)
    fun onPlaylistClicked(playlist: Playlist)
    fun onSubCategoryClicked(searchCategory: SearchCategory)
    fun onCategoryMoreItemsClicked(searchCategoryItem: SearchCategoryItem)
}
