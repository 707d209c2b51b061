/*
 * Holds a report's title, description, multi-choice flag and list of ReportOption choices, filled
 * from JSON and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order: two strings, then a
 * presence flag before the Boolean, then a presence flag, a count and the inline entries for the
 * list.
 */
package galbezo.ir.app.journey.domain.model.report

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportDetail(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "allow_multi_choice")
    val allowMultiChoice: Boolean? = null,
    @Json(name = "issues_type")
    val options: List<ReportOption>? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.description)
        // A leading 0 or 1 marks whether a value follows, so null stays distinct from false after
        // the round trip.
        if (allowMultiChoice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.allowMultiChoice) 1 else 0)
        }

        if (this.options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Entries are written back to back after the count, with no null flag per entry;
            // createFromParcel reads exactly that many entries.
            dest.writeInt(this.options.size)
            for (x in this.options) {
                x.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReportDetail> {
        override fun createFromParcel(source: Parcel): ReportDetail {
            val title = source.readString()
            val description = source.readString()
            val allowMultiChoice: Boolean? = if (source.readInt() == 0) null else {
                source.readInt() != 0
            }

            val options: List<ReportOption>? = if (source.readInt() == 0) null else {
                val length = source.readInt()
                val list: ArrayList<ReportOption> = ArrayList(length)
                // When length is 0, the range 1..0 is empty and an empty list is returned rather
                // than null.
                for (index in 1..length) {
                    list.add(ReportOption.CREATOR.createFromParcel(source))
                }
                list
            }

            return ReportDetail(title, description, allowMultiChoice, options)
        }

        override fun newArray(size: Int): Array<ReportDetail?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportDetail> = Creator()
    }
}
