/*
 * Represents one search result for a tone. Its fields are read from JSON by a Moshi-generated
 * adapter, which skips the three @Transient UI-state fields. It is also passed up to ASong as a
 * playable item, and it can be sent between Android components as a Parcel. The write method and
 * the read method must handle the same fields, in the same order, with the same presence flags, so
 * adding a field means changing both.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.android.player.domain.model.ASong
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The ASong arguments come from the JSON fields. A missing toneId becomes 0, and the image falls
 * back from avatar to featureAvatar, so avatar null with featureAvatar "a.png" passes "a.png".
 */
@JsonClass(generateAdapter = true)
data class GroupSearchSource(
    @Json(name = "is_valid") val isValid: Boolean? = null,
    val avatar: String? = null,
    @Json(name = "feature_avatar") val featureAvatar: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "modified_at") val modifiedAt: String? = null,
    @Json(name = "song_id") val parentSongId: Int? = null,
    @Json(name = "singer_id") val singerId: Int? = null,
    val status: Int? = null,
    @Json(name = "song_name") val songName: String? = null,
    @Json(name = "singer_name") val singerName: String? = null,
    @Json(name = "start_from") val startFrom: String? = null,
    @Json(name = "end_at") val endAt: String? = null,
    @Json(name = "tone_file") val toneFile: String? = null,
    @Json(name = "tone_id") val toneId: Int? = null,
    @Json(name = "tone_code") val toneCode: Long? = null,
    @Json(name = "is_ugc") val isUgc: Boolean? = null,
    @Json(name = "is_primary") val isPrimary: Boolean? = null,
    @Transient var id: Int? = null,
    @Transient var isVisible: Boolean = false,
    @Transient var isPlaying: Boolean = false,
) : ASong(
    toneId ?: 0,
    songName,
    avatar ?: featureAvatar,
    singerName,
    toneFile,
    8,
    "",
    ""
),
    Parcelable {

    val titleName: String
        get() {
            // A null part prints as "null". For example, songName "A" with singerName null gives
            // "A - null".
            return "$songName - $singerName"
        }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The ?: branch runs only when the field is null, because the let block ends with a write
        // call that returns Unit, not null. Booleans are stored as 1 or 0 after the flag.
        isValid?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // Parcel.writeString accepts null and readString returns it again, so string fields need
        // no presence flag.
        parcel.writeString(avatar)
        parcel.writeString(featureAvatar)
        parcel.writeString(createdAt)
        parcel.writeString(modifiedAt)
        parentSongId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        singerId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(songName)
        parcel.writeString(singerName)
        parcel.writeString(startFrom)
        parcel.writeString(endAt)
        parcel.writeString(toneFile)
        toneId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        toneCode?.let {
            parcel.writeInt(1)
            // toneCode is the only Long, so createFromParcel must read it with readLong at this
            // same position.
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        isUgc?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isPrimary?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // These two flags are non-null, so they are written as plain 1 or 0 with no presence flag.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(if (isPlaying) 1 else 0)
    }

    override fun describeContents(): Int {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupSearchSource> {
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        override fun createFromParcel(parcel: Parcel): GroupSearchSource {
            // Reads are positional and follow the constructor's parameter order, which matches the
            // write order. Reading one value out of step shifts every later field, for example
            // putting the id value into isVisible.
            return GroupSearchSource(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<GroupSearchSource?> {
            // Lets the platform allocate typed arrays when it unparcels lists of this class.
            return arrayOfNulls(size)
        }
    }

}
