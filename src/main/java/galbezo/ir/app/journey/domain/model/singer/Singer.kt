/*
 * Holds one singer's data, read from JSON through the Moshi adapter and passed between Android
 * components as a Parcelable. Every constructor property is nullable and defaults to null, so any
 * field may be missing. writeToParcel and CREATOR.createFromParcel must handle the same fields in
 * the same order, because a Parcel carries no field names.
 */
package galbezo.ir.app.journey.domain.model.singer

import android.os.Parcel
import android.os.Parcelable
import galbezo.ir.app.journey.util.formatPlayedNumber
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Singer(
        @Json(name = "id") var id: Int? = null,
        @Json(name = "name") var name: String? = null,
        @Json(name = "avatar") val avatar: String? = null,
        @Json(name = "feature_avatar") var featureAvatar: String? = null,
        @Json(name = "played") var played: Long? = null,
        @Json(name = "likes_count") val likesCount: Int? = null,
        @Json(name = "dominant_color_code") val colorCode: String? = null,
):
    Parcelable {
    /**
     * Declared outside the constructor, so it is not parceled and is not read or written by the
     * JSON adapter. It is also ignored by the data class equals and hashCode, and copy leaves it
     * null.
     */
    var url: String? = null

    /**
     * Returns the literal "<1000" only when played is null. A non-null count, zero included, is
     * always passed to formatPlayedNumber.
     */
    fun getPlayFormatted(): String =
        played?.formatPlayedNumber() ?: "<1000"

    // Nullable numbers are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(featureAvatar)
        val played = this.played
        if (played == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(played)
        }
        val likesCount = this.likesCount
        if (likesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likesCount)
        }
        parcel.writeString(colorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads back in the exact order written above: flag then id, three strings, flag then played,
     * flag then likes count, then the colour string. A flag of 0 means no value follows it, so the
     * value must not be read.
     */
    companion object CREATOR : Parcelable.Creator<Singer> {
        override fun createFromParcel(parcel: Parcel): Singer {
            return Singer(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Singer?> {
            return arrayOfNulls(size)
        }
    }


}
