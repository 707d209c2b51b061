/*
 * Holds one selectable report choice with an optional id, title and description, usable both from
 * JSON and as a Parcelable.
 */
package galbezo.ir.app.journey.domain.model.report

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportOption(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "description")
    val description: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A 0 flag writes no id; otherwise a 1 is followed by the id, so null survives the round
        // trip.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }

        writeString(title)
        writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReportOption> {
        override fun createFromParcel(source: Parcel): ReportOption {
            // Kotlin evaluates these arguments left to right, so the flag, id, title and
            // description are read in the order writeToParcel wrote them.
            return ReportOption(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ReportOption?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportOption> = Creator()
    }
}
