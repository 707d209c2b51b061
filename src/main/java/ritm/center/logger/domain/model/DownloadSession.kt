/*
 * Moshi-mapped link between a download id and a session id.
 */
package ritm.center.logger.domain.model

import com.squareup.moshi.Json

data class DownloadSession(
    @Json(name = "download_id") val downloadId: String,
    @Json(name = "session_id") val sessionId: String
)
