/*
 * Groups log entries with the session and download they belong to.
 */
package ritm.center.logger

import ritm.center.logger.domain.model.LogEntity

data class StreamLog(
    val previousMediaId: Int,
    val data: List<LogEntity>,
    var sessionId: String,
    val downloadId: String
)
