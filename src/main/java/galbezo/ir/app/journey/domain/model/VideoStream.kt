/*
 * Parcelable holder of a stream url, read from the JSON key stream_url and null when absent.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(  generateAdapter = true)
data class VideoStream(
    @Json(name = "stream_url") var streamUrl:String?=null
):Parcelable
