/*
 * Wraps one optional track, which maps to the JSON key "song".
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json

data class Favourite (
    @Json(name = "song")
    val track: Track? = null
)
