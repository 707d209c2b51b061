/*
 * Moshi-mapped request body that sends a device UUID with its list of content downloads.
 */
package ritm.center.logger.domain.model

import com.squareup.moshi.Json

data class DownloadSessionRequestBody(
    @Json(name = "device_uuid") val deviceId: String,
    @Json(name = "content_downloads") val contentDownloads: List<ContentDownload>
)
