/*
 * Holds like and dislike counts and the user's rating status, all nullable, and makes them
 * Parcelable by hand. Each field is written as a presence flag, 1 or 0, followed by the value only
 * when it is present, and Creator reads them back in that same order.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable
import galbezo.ir.app.journey.util.formatNumber
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rate(
    @Json(name = "status") var status: Int?,
    @Json(name = "like") var like: Int?,
    @Json(name = "dislike") var dislike: Int?
) : Parcelable {

    val likeFormatted: String?
        get() = like?.let { it.formatNumber() }

    val dislikeFormatted: String?
        get() = dislike?.let { it.formatNumber() }

    /**
     * status must be non-null here or !! throws; any id other than -1, 0 or 1 yields NONE.
     */
    val statusMode: StatusMode
        get() = StatusMode.getRateModeById(status!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: status 1, like null, dislike 5 writes 1, 1, 0, 1, 5.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        } else {
            parcel.writeInt(0)
        }
        if (like != null) {
            parcel.writeInt(1)
            parcel.writeInt(like!!)
        } else {
            parcel.writeInt(0)
        }
        if (dislike != null) {
            parcel.writeInt(1)
            parcel.writeInt(dislike!!)
        } else {
            parcel.writeInt(0)
        }
    }

    enum class StatusMode(val id: Int) {
        NONE(0),
        LIKE(1),
        DISLIKE(-1);

        companion object {
            fun getRateModeById(id: Int): StatusMode {
                return when (id) {
                    -1 -> DISLIKE
                    0 -> NONE
                    1 -> LIKE
                    else -> NONE
                }
            }
        }
    }

    class Creator : Parcelable.Creator<Rate> {
        /**
         * Kotlin evaluates arguments left to right, so the three flag-then-value reads follow the
         * order used in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Rate =
            Rate(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )

        override fun newArray(size: Int): Array<Rate?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Rate> = Creator()
    }
}
