/*
 * Holds one video record that Moshi builds from JSON and Android passes between components as a
 * Parcelable. Every field is nullable and defaults to null, so a partial payload still builds an
 * object. The three helpers turn raw fields into display strings, and each has a fallback for
 * missing data.
 */
package galbezo.ir.app.journey.domain.model.video

import android.os.Parcel
import android.os.Parcelable

import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.util.formatPlayedNumber
import galbezo.ir.app.journey.util.formatTimeInMillisToString

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Video(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "avatar")
    var avatar: String? = null,
    @Json(name = "feature_avatar")
    var featureAvatar: String? = null,
    @Json(name = "video_type")
    var videoType: Int? = null,
    @Json(name = "singer")
    var singer: Singer? = null,
    @Json(name = "song")
    var song: Song? = null,
    @Json(name = "played")
    var played: Long? = null,
    @Json(name = "length")
    var length: Int? = null,
    @Json(name = "likes_count")
    val likesCount: Int? = null,
) : Parcelable {
    /**
     * Matches videoType against the ids of two VideoType entries; a null or any other value gives
     * an empty string rather than an error.
     */
    fun getVideoTypeTitle(): String {
        return when (videoType) {
            VideoType.MusicVideo.id -> VideoType.MusicVideo.title
            VideoType.Concert.id -> VideoType.Concert.title
            else -> ""
        }
    }

    fun getPlayFormatted(): String {
        // A null played count yields the literal "<1000" instead of a formatted number.
        return played?.let { it.formatPlayedNumber() } ?: "<1000"
    }

    fun getLengthFormatted(): String {
        // A null length counts as 0, and the value is scaled by 1000 before formatting, so 90 is
        // passed on as 90000.
        return ((length ?: 0) * 1000).formatTimeInMillisToString()
    }
}
