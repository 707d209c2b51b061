/*
 * Holds a singer's name, avatar, feature avatar, validity flag, and created and modified strings,
 * parsed by Moshi and passed between Android components as a Parcelable. Parceling writes three
 * strings, then the nullable Boolean as a presence int followed by a value int, then two strings,
 * and createFromParcel reads them back in exactly that order.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UgcSingerSource(
    val name: String? = null,
    val avatar: String? = null,
    @Json(name = "feature_avatar") val featureAvatar: String? = null,
    @Json(name = "is_valid") val isValid: Boolean? = null,
    @Json(name = "created_at") val created_at: String? = null,
    @Json(name = "modified_at") val modified_at: String? = null
) : Parcelable {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android needs;
     * UgcSinger's Creator calls it directly for the nested source.
     */
    companion object CREATOR : Parcelable.Creator<UgcSingerSource> {
        override fun createFromParcel(parcel: Parcel): UgcSingerSource {
            return UgcSingerSource(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UgcSingerSource?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(featureAvatar)
        // The inner writeInt(1) runs while the argument is being evaluated, so it lands first:
        // true writes 1 then 1, false writes 1 then 0, and null writes only 0, which matches the
        // two readInt calls in createFromParcel.
        parcel.writeInt(
            when (isValid) {
                null -> 0
                else -> {
                    parcel.writeInt(1)
                    if (isValid) 1 else 0
                }
            }
        )
        parcel.writeString(created_at)
        parcel.writeString(modified_at)
    }

    override fun describeContents(): Int {
        return 0
    }
}
