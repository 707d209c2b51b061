/*
 * Describes a playlist that Moshi reads from JSON and that can travel through an Android Parcel.
 * writeToParcel and Creator.createFromParcel form a pair. The reader must take fields in exactly
 * the order and format the writer produced, so a change to one needs the same change in the other.
 */
package galbezo.ir.app.journey.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import galbezo.ir.app.journey.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Playlist(
    val id: Int?,
    val name: String?,
    val avatar: String?,
    val songs: List<Song>? = emptyList()
) : Parcelable {
    /**
     * Null or empty songs selects R.string.empty, yet the count is still passed as the format
     * argument, as null or 0.
     */
    fun getCountTitle(context: Context): String {
        val id =
            if (songs.isNullOrEmpty()) R.string.empty
            else R.string.playlist_song_count

        return context.getString(id, songs?.size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable values go out as a 0/1 presence flag, followed by the value only when the flag is
     * 1; writeString records null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(avatar)
        if (songs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(songs.size)
            // Each song is written by Song's own writeToParcel and read back by Song.CREATOR in
            // the same order.
            for (i in songs) {
                i.writeToParcel(parcel, 0)
            }
        }
    }

    class Creator : Parcelable.Creator<Playlist> {
        override fun createFromParcel(parcel: Parcel): Playlist {
            val id: Int? = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val name = parcel.readString()
            val avatar = parcel.readString()
            // A flag of 0 restores songs as null, not as the emptyList default.
            val songs: ArrayList<Song>? = if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                ArrayList<Song>(size).apply {
                    while (size != 0) {
                        this.add(Song.CREATOR.createFromParcel(parcel))
                        size--
                    }
                }
            } else null

            return Playlist(id, name, avatar, songs)
        }

        override fun newArray(size: Int): Array<Playlist?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Playlist> = Creator()
    }
}
