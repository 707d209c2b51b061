/*
 * Holds a song's lyrics text, read from the JSON key song_text, and carries it through an Android
 * Parcel as a single nullable string.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SongLyrics(
        @Json(name = "song_text") val lyrics: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SongLyrics> = Creator()
    }

    class Creator : Parcelable.Creator<SongLyrics> {
        /**
         * Must read exactly what writeToParcel writes: one string, in the same order.
         */
        override fun createFromParcel(parcel: Parcel): SongLyrics {
            return SongLyrics(parcel.readString())
        }

        override fun newArray(size: Int): Array<SongLyrics?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lyrics)
    }

    override fun describeContents(): Int {
        return 0
    }
}
