/*
 * Models playback events as a closed set, so a when over StreamEvent can cover every case without
 * an else branch.
 */
package ritm.center.logger

sealed class StreamEvent {
    data class StartEvent(
        val sessionId: String?,
        val downloadId: String?,
        val mediaId: Int,
        val isDownloaded: Boolean
    ) : StreamEvent()

    data class UpdateQualityEvent(val quality: String) : StreamEvent()

    data class SeekToEvent(
        val oldPosition: Long,
        val newPosition: Long
    ) : StreamEvent()

    data class StopEvent(val lastPosition: Long?) : StreamEvent()
}
