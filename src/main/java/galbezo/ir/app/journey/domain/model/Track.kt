/*
 * Models a track that Moshi reads from JSON, that can be built from a Query, and that Android
 * passes between components as a Parcelable. The ASong superclass gets the id, name, feature
 * avatar and singer name once, when the object is built. writeToParcel and CREATOR must use the
 * same field order. url, favorite and bookmarkDisplayed are not written, so they return to their
 * defaults after a parcel round trip.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable

import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.util.convertPriceToStringFormat

import com.android.player.domain.model.ASong
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Track(
    @Json(name = "id") var id: Int = 0,
    @Json(name = "name") var name: String? = null,
    @Json(name = "singer") var singer: Singer? = null,
    @Json(name = "avatar") var avatar: String? = null,
    @Json(name = "feature_avatar") var featureAvatar: String? = null,
    @Json(name = "tone_code") val toneCode: String? = null,
    @Json(name = "likes_count") val likesCount: Int? = null,
    @Json(name = "price") val price: Int? = null,
    @Json(name = "unit") val unit: String? = null,
    @Json(name = "referrerId") var referrerId: String? = null,
    @Transient var isPlaying: Boolean = false,
    @Transient var isVisible: Boolean = false

): ASong(
    id,
    name,
    featureAvatar,
    singer?.name,
    null,
    3,
    "",
    ""
), Parcelable {

    /**
     * A null query id becomes 0, and likesCount, unit and referrerId keep their defaults; if the
     * query's tone code is null, toString() produces the text "null" rather than null.
     */
    constructor(query: Query): this(
        id = query.id?.toInt() ?: 0,
        query.name,
        query.singer,
        query.avatar,
        query.featureAvatar,
        query.toneCode.toString(),
        price = query.price,
        isPlaying = query.isPlaying,
        isVisible = query.isVisible
    )

    /**
     * A null price gives the fixed zero label; any other price is formatted and followed by the
     * currency word, with spaces on both sides.
     */
    val priceFormatted: String
        get() = price?.convertPriceToStringFormat()?.plus(" تومان ")
            ?: "0 تومان"

    /**
     * Declared in the body, not the primary constructor, so the data class's equals, hashCode and
     * copy ignore this field and the two below.
     */
    var url: String? = null

    var favorite: Boolean = false

    var bookmarkDisplayed: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val singer = this.singer
        if (singer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            singer.writeToParcel(parcel, flags)
        }
        parcel.writeString(avatar)
        parcel.writeString(featureAvatar)
        parcel.writeString(toneCode)
        val likesCount = this.likesCount
        if (likesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likesCount)
        }
        val price = this.price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        parcel.writeString(unit)
        parcel.writeString(referrerId)
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeInt(if (isVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Track> {
        /**
         * Kotlin evaluates arguments left to right, so each presence flag is read just before its
         * optional value, in the order writeToParcel wrote them; a flag of 0 skips the read.
         */
        override fun createFromParcel(parcel: Parcel): Track {
            return Track(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Singer.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls(size)
        }
    }
}
