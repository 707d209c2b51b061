/*
 * Moshi-mapped single log entry: quality, start and end times as strings, and an integer duration.
 */
package ritm.center.logger.domain.model

import com.squareup.moshi.Json

data class LogData(
    @Json(name = "quality") val quality: String,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_time") val endTime: String,
    @Json(name = "duration") val duration: Int
)
