/*
 * Models a group member that Moshi reads and writes by its four JSON fields. Android parcels every
 * field, including avatar and the two local-only flags.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Member(var id: Int? = null,
                  var name: String? = null,
                  @Json(name = "phone_number") var phoneNumber: String? = null,
                  @Json(name = "group_id") var groupId: Int? = null,
                  @Transient var avatar: String? = null,
                  @Transient var isDisabled: Boolean = false,
                  @Transient var isChecked: Boolean = false) : Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild Member from a parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Member> = Creator()
    }

    class Creator : Parcelable.Creator<Member> {
        override fun createFromParcel(parcel: Parcel): Member {
            // Reads must follow the order in writeToParcel exactly; each nullable Int comes after
            // a presence flag, where 0 means null.
            return Member(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Member?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        if (groupId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(groupId!!)
        }

        parcel.writeString(avatar)
        // Booleans are written as 1 or 0 and read back by checking for nonzero.
        parcel.writeInt(if (isDisabled) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
    }
}
