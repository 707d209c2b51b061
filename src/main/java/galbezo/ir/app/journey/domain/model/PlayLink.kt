/*
 * Holds a nullable play URL and preview URL, read from the JSON keys url and preview_url.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayLink(
    var url : String?,
    @Json(name = "preview_url")
    var previewUrl : String?
)
