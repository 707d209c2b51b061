package ritm.center.logger.domain.model

data class LogEntity(
    val quality: String,
    val startTime: String,
    val endTime: String,
    val duration: Int,
    val sessionId: String,
    val downloadId: String,
    val previousMediaId: Int,
    val groupTag: String,
    val timestamp: String,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore id.
     */
    var id: Int? = null
}
