/*
 * An avatar id plus its content string, read from JSON under the key avatar and parcelled by
 * hand-written Parcelable code.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Avatar(
    var id : Int,

    @Json(name="avatar")
    var content : String
):Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    // Values are written in the order the Creator reads them back, id then content; reordering one
    // side breaks unparcelling.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.content)
    }

    class Creator : Parcelable.Creator<Avatar> {
        override fun createFromParcel(parcel: Parcel): Avatar {
            return Avatar(
                id = parcel.readInt(),
                content = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Avatar?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks up a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Avatar> = Creator()
    }
}
