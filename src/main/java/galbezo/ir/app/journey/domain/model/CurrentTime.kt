/*
 * Holds a current time read from JSON as Tehran and UTC strings plus matching timestamps; each
 * field is nullable and defaults to null when absent.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentTime (

    @Json(name = "current_time_tehran")
    val currentTimeTehran: String? = null,

    @Json(name = "current_time_tehran_timestamp")
    val currentTimeTehranTimestamp: Long? = null,

    @Json(name = "current_time_utc")
    val currentTimeUtc: String? = null,

    @Json(name = "current_time_utc_timestamp")
    val currentTimeUtcTimestamp: Long? = null
)
