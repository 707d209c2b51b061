/*
 * Carries the access token from the JSON key "access"; null when absent.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshToken(
    @Json(name = "access")
    var token: String? = null
)
