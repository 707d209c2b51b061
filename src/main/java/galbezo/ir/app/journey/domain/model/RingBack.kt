/*
 * Holds a ring-back's required start and end strings from start_from and end_at.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RingBack(
    @Json(name = "start_from") var startFrom: String,
    @Json(name = "end_at") var endAt: String
)
