/*
 * A search hit that carries an id, a score and a nested UgcSingerSource. Moshi builds it from
 * JSON, and Android components can pass it as a Parcelable. writeToParcel and the Creator use the
 * same slot order, with a presence flag before each nullable number or object, so a change to one
 * must be matched in the other.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UgcSinger(
    @Json(name = "_id") val id: String? = null,
    @Json(name = "_score") val score: Double? = null,
    @Json(name = "_source") val source: UgcSingerSource? = null
) : Parcelable {

    companion object {
        const val UGC_SINGER_SEARCH_SIZE = 50
        const val UGC_SINGER_MIN_CHAR = 3

        @JvmField
        val CREATOR: Parcelable.Creator<UgcSinger> = Creator()
    }

    class Creator : Parcelable.Creator<UgcSinger> {
        override fun createFromParcel(parcel: Parcel): UgcSinger {
            return UgcSinger(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else UgcSingerSource.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UgcSinger?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A 0 flag stands for null and nothing follows it; a 1 flag is followed by the value,
        // which is how createFromParcel knows whether to read the next slot.
        parcel.writeInt(if (score == null) 0 else 1)
        score?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (source == null) 0 else 1)
        source?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
