/*
 * Holds a download URL and id read from JSON, plus a userId that its JSON adapter skips.
 */
package galbezo.ir.app.journey.domain.model.download

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleSongLink(
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "download_id")
    val downloadId: String? = null
){
    @Transient
    var userId: Int? = null
}
