/*
 * Holds one group record that Moshi reads from JSON under snake_case keys and that Android can
 * pass between components as a Parcelable. writeToParcel writes the seven properties in
 * declaration order, and createFromParcel must read them back in exactly that order, so adding or
 * reordering a property means changing both methods together.
 */
package galbezo.ir.app.journey.domain.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RBTGroup(
    @Json(name = "id")
    var id: Int?=null,
    @Json(name = "title")
    var title: String?,
    @Json(name = "avatar")
    var avatar: String?,
    @Json(name = "valid")
    var valid: Boolean? = null,
    @Json(name = "status")
    var status: Int?,
    @Json(name = "play_status")
    var playStatus: Boolean? = null,
    @Json(name = "purchase_type")
    var purchaseType: String? = null
) : Parcelable {

    /**
     * Yellow only when playStatus is true; false and null both give gray.
     */
    fun getStatusColor(): Int {
        return if (playStatus == true) Color.YELLOW
        else Color.GRAY
    }

    /**
     * Named CREATOR so the companion appears as the static CREATOR field that Android looks up to
     * rebuild parcelled instances.
     */
    companion object CREATOR : Parcelable.Creator<RBTGroup> {
        override fun createFromParcel(parcel: Parcel): RBTGroup {
            // Nullable values are written as a presence flag followed by the value
            return RBTGroup(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RBTGroup?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each nullable Int or Boolean takes two ints, a flag then the value, with booleans stored as
     * 1 or 0; for example valid = false writes 1 then 0, while valid = null writes a single 0.
     * Strings go through writeString, which carries null as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeString(avatar)
        valid?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        playStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(purchaseType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
