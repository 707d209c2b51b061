package ritm.center.logger.domain.model

/**
 * Same fields as DownloadSession, but without JSON key mappings.
 */
data class DownloadSessionEntity(
    val downloadId: String,
    val sessionId: String
)
