/*
 * Maps the JSON url and sponsor_text keys to two nullable fields that default to null.
 */
package galbezo.ir.app.journey.domain.model.radio

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StationLink(
    @Json(name = "url") val url: String? = null,
    @Json(name = "sponsor_text") val sponsorText: String? = null,
)
