/*
 * Models one JSON-mapped entry: a title, a numeric row type, a show type, and an optional display
 * type, product, collection and detail URL. It also holds a category list that is attached after
 * parsing rather than read from JSON. Moshi fills and writes the JSON fields through
 * HomeJsonAdapter, and setHomeCategory supplies categories afterwards. rowTypeTitle turns the
 * numeric rowType into a label by matching it against the RowType ids.
 */
package galbezo.ir.app.journey.domain.model.home

import galbezo.ir.app.journey.domain.model.DisplayType
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.normal.NormalCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Home(
    @Json(name = "title")
    var title: String? = null,

    @Json(name = "row_type")
    var rowType: Int? = null,

    @Json(name = "show_type")
    var showType: Int = 0,

    @Json(name = "display_type")
    var displayType: DisplayType? = null,

    @Json(name = "product")
    var product: Product? = null,

    @Json(name = "collection")
    var collection: Collection? = null,

    @Json(name = "custom_detail_url")
    var customDetailUrl: String? = null,

    @Transient
    var categories: List<NormalCategory>? = null
) {

    /**
     * Stores the caller's list reference as it is, replacing any earlier list.
     */
    fun setHomeCategory(categories: List<NormalCategory>) {
        this.categories = categories
    }

    /**
     * Recomputed on each read. Only the Song, Album, Artist, Playlist and Video ids have labels,
     * so rowType 5 gives the album label, while 1, 2, 6, null or any unlisted number fall through
     * to an empty string.
     */
    val rowTypeTitle: String
        get() {
            return when (rowType) {
                RowType.Song.id -> {
                    "آهنگ"
                }

                RowType.Album.id -> {
                    "آلبوم"
                }

                RowType.Artist.id -> {
                    "خواننده"
                }

                RowType.Playlist.id -> {
                    "پلی لیست"
                }

                RowType.Video.id -> {
                    "ویدیو"
                }

                else -> {
                    ""
                }
            }
        }


    sealed class RowType {
        object Product {
            val id get() = 1
        }

        object Collection {
            val id get() = 2
        }

        object Song {
            val id get() = 3
        }

        object Artist {
            val id get() = 4
        }

        object Album {
            val id get() = 5
        }

        object Tone {
            val id get() = 6
        }

        object Video {
            val id get() = 7
        }

        object Playlist {
            val id get() = 8
        }
    }

    /**
     * These numbers are separate from the RowType ids: SONG_ROW is 1 whereas RowType.Song.id is 3,
     * so values from the two sets must not be compared with each other.
     */
    companion object {
        const val TYPE_UNKNOWN = -1
        const val SONG_ROW = 1
        const val SONG_DOUBLE_ROW = 2
        const val ARTIST_ROW = 3
        const val ARTIST_SINGLE = 4
        const val ALBUM_ROW = 5
        const val ALBUM_WINDOW = 6
        const val TONE_LIST = 7
        const val COLLECTION_BANNER = 8
        const val TYPE_CATEGORY = 9
        const val TONE_ROW = 10
        const val TONE_DOUBLE_ROW = 11
        const val TONE_WINDOW = 12
        const val TONE_SINGLE = 13
        const val NORMAL_CUT_ROW = 14
        const val ALBUM_TILE = 15
        const val COLLECTION_TILE = 16
        const val GROUP_TONE_LIST = 17
        const val VIDEO_ROW = 18
        const val PLAYLIST_ROW = 19
        const val PLAYLIST_TILE = 20
        const val ACTION_BUTTON = 21
    }

    /**
     * Each object pairs with a fixed wire string that does not always match its name: Tile is
     * "gradient-tile" and ActionButton is "call-to-action".
     */
    sealed class RowDisplayType(val name: String) {
        object List : RowDisplayType("list")
        object DoubleList : RowDisplayType("double-list")
        object DoubleRow : RowDisplayType("double-row")
        object Row : RowDisplayType("row")
        object Single : RowDisplayType("single")
        object Window : RowDisplayType("window")
        object Banner : RowDisplayType("banner")
        object Tile : RowDisplayType("gradient-tile")
        object ScrollRow : RowDisplayType("scroll-row")
        object LinkSlider : RowDisplayType("link-slider")
        object ActionButton : RowDisplayType("call-to-action")
    }
}
