/*
 * Holds one changelog entry with four optional fields, each bound to a snake_case JSON key. The
 * same class is also Parcelable. writeToParcel writes the fields in a fixed order and Creator
 * reads them back in that same order, so the two must change together.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Changelog(

    @Json(name = "version_name") val versionName: String? = null,
    @Json(name = "version_code") val versionCode: Int? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "published_at") val publishedAt: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(versionName)
            // A parcel cannot hold a null int directly, so a flag is written first. A null code
            // writes only 0, while 42 writes 1 and then 42.
            if (versionCode == null) it.writeInt(0)
            else {
                it.writeInt(1)
                it.writeInt(versionCode)
            }
            it.writeString(description)
            it.writeString(publishedAt)
        }
    }

    class Creator : Parcelable.Creator<Changelog> {
        override fun createFromParcel(source: Parcel): Changelog {
            // Kotlin evaluates the arguments left to right, so the reads happen in write order.
            // The code value is read only when its flag is nonzero.
            return Changelog(
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<Changelog?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Changelog> = Creator()
    }
}
