/*
 * Holds one artist record read from JSON. Every property is nullable and defaults to null, so any
 * key may be absent. Two derived properties turn the counts into display text and use fixed text
 * when a count is missing.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcelable

import galbezo.ir.app.journey.util.formatNumber
import galbezo.ir.app.journey.util.formatPlayedNumber

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SmartArtist(
    var id: Int? = null,
    var rate: Rate? = null,
    var name: String? = null,
    val avatar: String? = null,
    val url: String? = null,
    var bought: Long? = null,
    var played: Long? = null,
    @Json(name = "feature_avatar") var featureAvatar: String? = null,
    @Json(name = "songs_url") val songsUrl: String? = null,
    @Json(name = "albums_url") val albumsUrl: String? = null,
    @Json(name = "subscribe_url") val subscribeUrl: String? = null,
    @Json(name = "is_subscribed") val isSubscribed: Boolean? = null
):Parcelable {
    /**
     * Falls back to "<1000" only when played is null. A present zero still goes through
     * formatPlayedNumber.
     */
    val playFormatted :String
        get() =  played?.formatPlayedNumber() ?: "<1000"
    val boughtFormatted :String
        get() =  bought?.formatNumber() ?: "0"
}
