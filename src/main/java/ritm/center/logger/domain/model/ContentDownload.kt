/*
 * Moshi-mapped pairing of a download id with the log entries recorded for it.
 */
package ritm.center.logger.domain.model

import com.squareup.moshi.Json

data class ContentDownload(
    @Json(name = "download_id") val downloadId: String,
    @Json(name = "log_data") val logRequestBody: LogRequestBody
)
