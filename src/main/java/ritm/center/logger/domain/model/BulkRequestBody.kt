/*
 * Moshi-mapped payload that pairs a session id with its batch of log entries.
 */
package ritm.center.logger.domain.model

import com.squareup.moshi.Json

data class BulkRequestBody(
    @Json(name = "session_id") val sessionId: String,
    @Json(name = "log_data") val logRequestBody: LogRequestBody
)
