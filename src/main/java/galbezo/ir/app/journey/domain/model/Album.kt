/*
 * Holds an album read from JSON through a Moshi generated adapter, where each @Json name maps a
 * JSON key to a property, and made Parcelable with Parcelize so it can be passed between Android
 * components. Only the primary constructor properties are parcelled. The body adds computed
 * display strings built from name, singers and played, worked out again on each access, so they
 * follow later changes to the mutable fields.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcelable

import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.util.formatPlayedNumber

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Album(
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "avatar")
    var avatar: String? = null,
    @Json(name = "feature_avatar")
    var featureAvatar: String? = null,
    @Json(name = "singers")
    var singers: MutableList<Singer>? = null,
    @Json(name = "played")
    var played: Long? = null,
    @Json(name = "likes_count")
    val likesCount: Int? = null,
    @Json(name = "dominant_color_code")
    val colorCode: String? = null
) : Parcelable {
    /**
     * A null or empty name gives a fixed fallback text; otherwise the name is wrapped in a fixed
     * prefix and two trailing spaces.
     */
    val albumNameFormatted: String
        get() {
            if (name.isNullOrEmpty()) return " این آلبوم "
            return " آلبوم " + name + "  "
        }

    /**
     * Joins the non-null singer names, putting "- " before each name after the first; for example,
     * names A, B and C give "A- B- C".
     */
    val albumSingersFormatted: String
        get() {
            if (singers.isNullOrEmpty()) return ""
            var artistsToShow = ""
            singers?.forEachIndexed { index, item ->
                item.name?.let { artistName ->
                    if (index == 0) artistsToShow += artistName
                    else artistsToShow += "- $artistName"
                }
            }
            return artistsToShow
        }

    /**
     * Builds the same dash-joined string from singer ids; for example, ids 3 and 7 give "3- 7".
     */
    val albumSingerIds: String
        get() {
            if (singers.isNullOrEmpty()) return ""
            var artistsIdToSend = ""
            singers?.forEachIndexed { index, item ->
                item.id?.let { artistId ->
                    if (index == 0) artistsIdToSend += "$artistId"
                    else artistsIdToSend += "- $artistId"
                }
            }
            return artistsIdToSend
        }

    /**
     * A null play count is treated as 0 before formatting.
     */
    val playFormatted: String
        get() {
            return (this.played ?: 0L).formatPlayedNumber()
        }
}
