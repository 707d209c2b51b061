/*
 * Holds one entry of search results as Moshi-mapped data, with an id, a title, an item type, a
 * display type, and separate nullable lists of singers, songs, videos, albums, categories and
 * playlists.
 */
package galbezo.ir.app.journey.domain.model.search

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.DisplayType
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.model.video.Video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCategoryItem(

    var id: Int? = null,

    var title: String? = null,
                         @Json(name = "item_type")
    var itemType: Int? = null,

    @Json(name = "singer_data")
    var singerData: MutableList<Singer>? = null,
    @Json(name = "song_data")
    var songData: MutableList<Song>? = null,
    @Json(name = "video_data")
    var videoData: MutableList<Video>? = null,
    @Json(name = "album_data")
    var albumData: MutableList<Album>? = null,

    @Json(name = "category_data")
    var categoryData: MutableList<SearchCategory>? = null,

    @Json(name = "playlist_data")
    var playlistData: MutableList<Playlist>? = null,

    @Json(name = "display_type")
    var displayType: DisplayType? = null
)
