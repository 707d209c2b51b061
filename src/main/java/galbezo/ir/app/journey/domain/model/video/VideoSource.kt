/*
 * Holds a video source id and an optional URL, and lets them pass between Android components as a
 * Parcelable.
 */
package galbezo.ir.app.journey.domain.model.video

import android.os.Parcel
import android.os.Parcelable

data class VideoSource(
    val id: Int,
    val url: String? = null,
): Parcelable {
    /**
     * Reads id and then url, the same order writeToParcel writes them; changing one order without
     * the other swaps fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(url)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoSource> {
            override fun createFromParcel(parcel: Parcel): VideoSource {
                return VideoSource(parcel)
            }
            override fun newArray(size: Int): Array<VideoSource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
