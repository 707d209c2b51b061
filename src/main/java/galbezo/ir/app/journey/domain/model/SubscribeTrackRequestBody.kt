/*
 * Request body whose trackId is read and written under JSON key "song".
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribeTrackRequestBody(
    @Json(name = "song")
    val trackId: Int,
)
