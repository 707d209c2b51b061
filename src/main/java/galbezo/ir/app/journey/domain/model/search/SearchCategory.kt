/*
 * Holds a search category that Moshi can read from JSON and that Android can pass between
 * components as a Parcelable. Every field is nullable with a null default, so JSON missing any key
 * still yields an object. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order.
 */
package galbezo.ir.app.journey.domain.model.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCategory(
    var id: Int? = null,
    var name: String? = null,
    var label: String? = null,
    var avatar: String? = null,
    var feature: Boolean? = null,
    @Json(name = "parent_id") var parentId: Int? = null,
    @Json(name = "parent_name") var parentName: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val id = this.id
        // For example, id = 5 writes 1 then 5, while a null id writes only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(label)
        parcel.writeString(avatar)
        val feature = this.feature
        if (feature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean takes two ints: the flag 1, then 1 for true or 0 for false.
            parcel.writeInt(if (feature) 1 else 0)
        }
        val parentId = this.parentId
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        }
        parcel.writeString(parentName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchCategory> {
        override fun createFromParcel(parcel: Parcel): SearchCategory {
            // Kotlin evaluates arguments left to right, so the reads follow the write order; a
            // zero flag yields null and skips reading a value.
            return SearchCategory(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SearchCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCategory> = Creator()
    }

}
