/*
 * A mutable template model that Moshi reads from JSON and that Android passes between components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order with the same presence flags: name, tone, activeDuration, subscribe, status, play,
 * description, isSelected. isSelected is marked transient, so it never appears in JSON, but it
 * does travel in the parcel.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class Template(
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "tone")
    var tone: Int? = null,
    @Json(name = "active_duration")
    var activeDuration: Int? = null,
    @Json(name = "subscribe")
    var subscribe: String? = null,
    @Json(name = "status")
    var status: Boolean = false,
    @Json(name = "play")
    var play: SongCut? = null,
    @Json(name = "description")
    var description: String? = null,
    @Transient
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Any change to this field order must be mirrored in createFromParcel, or every later read
     * will shift. For example, tone = 5 writes 1 then 5, while a null tone writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Nullable values are written as a presence flag followed by the value
        val tone = this.tone
        if (tone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tone)
        }
        val activeDuration = this.activeDuration
        if (activeDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activeDuration)
        }
        parcel.writeString(subscribe)
        // Parcel has no boolean writer here, so each Boolean is stored as 1 or 0 and read back as
        // "not 0".
        parcel.writeInt(if (status) 1 else 0)
        val play = this.play
        if (play == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested SongCut is written inline in this parcel, directly after its presence
            // flag.
            play.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Template> {
        /**
         * Kotlin evaluates arguments from left to right, so each presence flag is read before the
         * value it guards. This matches the layout that writeToParcel produces.
         */
        override fun createFromParcel(parcel: Parcel): Template {
            return Template(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) SongCut.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Template?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Template> = Creator()
    }
}
