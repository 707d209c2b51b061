/*
 * Pairs a nullable name with a nullable label and lets both cross Android process boundaries as a
 * Parcelable.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategorySearch(
        var name: String?,
        var label: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go in as name then label; createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(label)
    }

    class Creator : Parcelable.Creator<CategorySearch> {
        /**
         * Swapping these reads would put the label into name.
         */
        override fun createFromParcel(parcel: Parcel): CategorySearch {
            return CategorySearch(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CategorySearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategorySearch> = Creator()
    }
}
