/*
 * Carries a stream URL, a preview stream URL and a session id, all nullable. Moshi reads it from
 * JSON through the generated VideoStreamJsonAdapter, and Android passes it around as a Parcelable.
 */
package galbezo.ir.app.journey.domain.model.video

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoStream(
    @Json(name = "stream_url")
    var streamUrl: String? = null,
    @Json(name = "preview_stream_url")
    var streamPreview: String? = null,
    @Json(name = "session_id")
    var sessionId: String? = null,
):Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them, so the two must stay in
     * step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(streamUrl)
        dest.writeString(streamPreview)
        dest.writeString(sessionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<VideoStream> {
        override fun createFromParcel(parcel: Parcel): VideoStream {
            return VideoStream(parcel)
        }

        override fun newArray(size: Int): Array<VideoStream?> {
            return arrayOfNulls(size)
        }
    }
}
