/*
 * Holds a date string with its songs, read from the JSON keys "date" and "results" and passed
 * between Android components as a Parcelable. The parcel layout is the date, then a song count,
 * then each song. The reading constructor must follow that exact order. getDateTitle turns the
 * date into display text.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable

import galbezo.ir.app.journey.util.date.DateUtils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class RecentlyPlayedDetail(
    @Json(name = "date")
    var date: String,
    @Json(name = "results")
    var songs: List<Song>
) : Parcelable {

    // Reads the date, then a song count followed by that many songs.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { Song.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Writes the count before the songs so the reading constructor knows how many to read back;
     * two songs give date, 2, song, song.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(songs.size)
        for (song in songs) {
            song.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parses date as yyyy-MM-dd; if parsing fails, the trace is printed and an empty string is
     * returned instead of throwing.
     */
    fun getDateTitle(): String {
        var date: Date? = null
        try {
            date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .parse(this.date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date?.let { DateUtils.getFullDateTimeSpanString(it) } ?: ""
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecentlyPlayedDetail> {
            override fun createFromParcel(parcel: Parcel): RecentlyPlayedDetail {
                return RecentlyPlayedDetail(parcel)
            }

            override fun newArray(size: Int): Array<RecentlyPlayedDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
