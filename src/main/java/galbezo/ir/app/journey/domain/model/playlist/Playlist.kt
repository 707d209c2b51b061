/*
 * Holds one playlist read from JSON keys such as "playlist_type", where every field is nullable
 * and defaults to null. It can also be written to and rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle fields in exactly the same order, and they
 * agree by writing a 1/0 presence flag before each nullable number, boolean or CreatorDetails. Two
 * computed properties turn the numeric type and the duration into display text.
 */
package galbezo.ir.app.journey.domain.model.playlist

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import galbezo.ir.app.journey.util.formatTimeToHourAndMinuteString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Playlist(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "avatar")
    val avatar: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "creator_details")
    val creatorDetails: CreatorDetails? = null,
    @Json(name = "duration")
    val duration: Int? = null,
    @Json(name = "playlist_type")
    val playlistType: Int? = null,
    @Json(name = "songs_count")
    val songsCount: Int ?= null,
    @Json(name = "followers_count")
    val followersCount: Int ?= null,
    @Json(name = "is_premium")
    val isPremium: Boolean ?= null,
    @Json(name = "is_public")
    val isPublic: Boolean ?= null
): Parcelable {
    /**
     * Compares playlistType with each PlaylistType id in turn and returns the matching title, so 3
     * gives the CpPlaylist title; a null or unknown id gives an empty string.
     */
    val playlistTypeTitle: String
        get() = when(playlistType) {
            PlaylistType.UserPlaylist.id ?: 0-> PlaylistType.UserPlaylist.title
            PlaylistType.CpPlaylist.id ?: 0 -> PlaylistType.CpPlaylist.title
            PlaylistType.SystemPlaylist.id ?: 0 -> PlaylistType.SystemPlaylist.title
            PlaylistType.AdminPlaylist.id ?: 0-> PlaylistType.AdminPlaylist.title
            else -> ""
        }

    /**
     * A missing duration is formatted as 0 rather than failing.
     */
    val durationFormatted: String get() = (duration ?: 0).formatTimeToHourAndMinuteString()

    // Each nullable value is preceded by a presence flag (0 = null)
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { CreatorDetails.CREATOR.createFromParcel(parcel)},
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * Reports no special contents such as file descriptors in the written parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors the Parcel constructor field by field. Strings go through writeString, which carries
     * null itself, so they need no flag. Changing the order or the flag encoding on only one side
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(description)
        // CreatorDetails writes its own fields right after the flag, and the constructor hands the
        // same parcel to CreatorDetails.CREATOR to read them back.
        creatorDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        duration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        playlistType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        songsCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        followersCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // A boolean takes two ints, the presence flag and then 1 for true or 0 for false: false is
        // written as 1, 0, and null as a single 0.
        isPremium?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isPublic?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * Naming the companion CREATOR gives Playlist the static CREATOR field that the Parcelable
     * framework looks up when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<Playlist> {
        override fun createFromParcel(parcel: Parcel): Playlist {
            return Playlist(parcel)
        }

        /**
         * Only allocates the slots, and every entry starts as null.
         */
        override fun newArray(size: Int): Array<Playlist?> {
            return arrayOfNulls(size)
        }
    }
}
