/*
 * Holds the _source object of a tone search hit as Moshi reads it, and plays it as an ASong whose
 * image prefers avatar over featureAvatar. Because id is transient, a freshly parsed instance has
 * a null id and passes 0 to ASong until updateId sets both ids. Parcelling writes every
 * constructor property in order, with nullable ones behind a presence int. CREATOR rebuilds the
 * object through the primary constructor, so ASong is recreated from the restored id. id,
 * isVisible and isPlaying are constructor properties, so they count in equals and hashCode.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.android.player.domain.model.ASong
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The _source of a tone search hit. Its tone id is the hit's _id, set with updateId.
 */
@JsonClass(generateAdapter = true)
data class ToneSearchSource(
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
    @Json(name = "tone_code") val toneCode: Long? = null,
    @Json(name = "is_ugc") val isUgc: Boolean? = null,
    @Json(name = "is_primary") val isPrimary: Boolean? = null,
    @Transient var id: Int? = null,
    @Transient var isVisible: Boolean = false,
    @Transient var isPlaying: Boolean = false,
) : ASong(
    id ?: 0,
    songName,
    avatar ?: featureAvatar,
    singerName,
    toneFile,
    2,
    "",
    ""
),
    Parcelable {

    /**
     * Sets the tone id both here and as the song id the player matches on.
     */
    fun updateId(id: Int) {
        this.id = id
        // ASong was given id ?: 0 when built, which is 0 for a freshly parsed instance, so setting
        // id alone would leave the player's id stale.
        songId = id
    }

    // A null end prints as the text "null", as in Query.
    fun getDurationFormatted() = "$startFrom - $endAt"

    /**
     * Writes fields in constructor order, and CREATOR reads them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The elvis branch runs only when the value is null, because let's block ends in writeInt,
        // which returns Unit and never null. So isValid true writes 1 and 1, while null writes 0.
        isValid?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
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
        // toneCode is a Long, so its value is written with writeLong and CREATOR must read it with
        // readLong.
        toneCode?.let {
            parcel.writeInt(1)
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
        // id goes after isPrimary, matching its place in the constructor, though it is not part of
        // the JSON.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The non-null flags take one int each, with isVisible before isPlaying as in the
        // constructor.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(if (isPlaying) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToneSearchSource> {
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        override fun createFromParcel(parcel: Parcel): ToneSearchSource {
            // Arguments are positional, so each read must sit at the constructor position of the
            // value it restores. Kotlin evaluates them left to right, which keeps the read order
            // equal to the write order.
            return ToneSearchSource(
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
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ToneSearchSource?> {
            return arrayOfNulls(size)
        }
    }
}
