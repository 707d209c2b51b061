package galbezo.ir.app.journey.domain.model.search

import android.os.Parcel
import android.os.Parcelable
import com.android.player.domain.model.ASong
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NormalSearchSource(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "singer_name")
    val singerName: String? = null,
    @Json(name = "tone_id")
    val toneId: Int? = null,
    @Json(name = "tone_url")
    val toneUrl: String? = null,
    @Json(name = "avatar")
    val avatar: String? = null,

    @Json(name = "feature_avatar")
    val featureAvatar: String? = null,

    @Transient
    var isVisible: Boolean = false,
    @Transient
    var isPlaying: Boolean = false,
) : ASong(
    id ?: 0,
    name,
    avatar?:featureAvatar,
    singerName,
    toneUrl,
    3,
    "",
    ""
), Parcelable {
    /**
     * Reads must follow writeToParcel's exact order. Each nullable Int is a flag, followed by a
     * value only when the flag is 1.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For id = 5 this writes 1 then 5, and for null it writes just 0.
            if (id == null) writeInt(0) else { writeInt(1); writeInt(id) }
            writeString(name)
            writeString(label)
            writeString(singerName)
            if (toneId == null) writeInt(0) else { writeInt(1); writeInt(toneId) }
            writeString(toneUrl)
            writeString(avatar)
            writeString(featureAvatar)
            // Booleans travel as 1 or 0 and are read back as non-zero checks.
            writeInt(if (isVisible) 1 else 0)
            writeInt(if (isPlaying) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NormalSearchSource> {
        override fun createFromParcel(parcel: Parcel): NormalSearchSource {
            return NormalSearchSource(parcel)
        }

        override fun newArray(size: Int): Array<NormalSearchSource?> {
            return arrayOfNulls(size)
        }
    }
}
