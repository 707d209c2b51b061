package galbezo.ir.app.journey.domain.model.radio

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

/**
 * isSelected is a constructor property, so it counts in equals and hashCode; toggling it changes
 * equality.
 */
@JsonClass(generateAdapter = true)
data class Station(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "englishName") val englishName: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "provider_id") val providerId: Int? = null,
    @Json(name = "description") val description: String? = null,
    // This field is not from JSON, so we mark it as @Transient so Moshi ignores it.
    @Transient var isSelected: Boolean = false
) : Parcelable {
    // The Parcelable requires a static CREATOR field to handle
    // the actual deserialization.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Station> = Creator()
    }

    class Creator : Parcelable.Creator<Station> {
        /**
         * Named arguments evaluate in written order, so these reads must follow writeToParcel's
         * write order exactly.
         */
        override fun createFromParcel(parcel: Parcel): Station {
            // Nullable ints are stored as a presence flag followed by the value.
            return Station(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                englishName = parcel.readString(),
                slug = parcel.readString(),
                avatar = parcel.readString(),
                providerId = if (parcel.readInt() == 0) null else parcel.readInt(),
                description = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Station?> {
            return arrayOfNulls(size)
        }
    }

    // This method is declared in the Parcelable interface.
    override fun describeContents(): Int {
        // No file descriptors are written, so no special contents flag is set.
        return 0
    }

    // This method is also declared in the Parcelable interface.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the 0 flag, with no value after it.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(englishName)
        parcel.writeString(slug)
        parcel.writeString(avatar)
        if (providerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(providerId)
        }
        parcel.writeString(description)
        // isSelected travels as 1 or 0 and survives parceling, unlike a JSON round trip.
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
