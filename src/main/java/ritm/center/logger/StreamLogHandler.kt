/*
 * Turns player events into rows of watched time. A start event launches a coroutine on the main
 * dispatcher. Each pass waits LOG_INTERVAL_MILLIS, closes the range from startingPosition to the
 * player's current time and stores the buffered LogEntity rows through the repository; when rows
 * exist it also enqueues a network-bound upload. Quality changes and seeks close the open range
 * early, so each row holds one quality and one continuous span. Stop closes the last range,
 * flushes and cancels the loop. initStreamLog must run before the first start event.
 */
package ritm.center.logger

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ritm.center.logger.domain.model.LogEntity
import ritm.center.logger.domain.repository.LoggerRepository

class StreamLogHandler(context: Context, private val loggerRepository: LoggerRepository) {

    private val workManager = WorkManager.getInstance(context)

    private var streamConnection: StreamLogConnection? = null


    private var currentMediaId = 0
    private var previousMediaId = 0
    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * Closed ranges waiting to be persisted; submitStreamLogger empties it after each insert.
     */
    private val dataLogs = mutableListOf<LogEntity>()

    private var mQuality = ""
    private var mediaSessionId = ""
    private var mediaDownloadId = ""
    private var startingPosition = 0L
    /**
     * Reset at the top of every loop pass, before the delay, so rows saved in a pass carry the
     * time that pass began.
     */
    private var timestamp = System.currentTimeMillis().toString()

    private var job: Job? = null

    fun initStreamLog(connection: StreamLogConnection) {
        streamConnection = connection
    }

    fun clearLogs() {
        // Removes every stored download session and every pending data row.
        loggerRepository.deleteDownloadSessions(loggerRepository.getAllDownloadSessions())
        loggerRepository.deleteDataLogs(getLogs())
    }

    fun getLogs(): List<LogEntity> {
        loggerRepository.getAllDownloadSessions().forEach {
            Log.i("yyy", "session: $it")
        }
        val pendingDataLogs = loggerRepository.getPendingDataLogs()
        pendingDataLogs.forEach {
            Log.i("yyy", "log: $it")
        }
        // Only pending rows are returned; the sessions are just written to the log.
        return pendingDataLogs
    }

    fun sendEvent(streamEvent: StreamEvent) {
        when (streamEvent) {
            is StreamEvent.StartEvent -> {
                startLogger(
                    sessionId = streamEvent.sessionId,
                    downloadId = streamEvent.downloadId,
                    streamEvent.mediaId,
                    streamEvent.isDownloaded
                )
            }
            is StreamEvent.UpdateQualityEvent -> updateQuality(streamEvent.quality)
            is StreamEvent.SeekToEvent -> seekToPosition(streamEvent.oldPosition, streamEvent.newPosition)
            is StreamEvent.StopEvent -> stopPreviousLogger(streamEvent.lastPosition)
        }
    }

    private fun startLogger(sessionId: String?, downloadId: String?, mediaId: Int, isDownloaded: Boolean) {
        // Throws IllegalArgumentException if initStreamLog was never called.
        requireNotNull(streamConnection)
        mediaSessionId = sessionId.orEmpty()
        mediaDownloadId = downloadId.orEmpty()

        // Rows store previousMediaId, the id from the start event before this one; it is 0 on the
        // first start.
        previousMediaId = currentMediaId
        currentMediaId = mediaId

        // Cancelling does not save: time played since the last save is not recorded unless a stop
        // event came first.
        job?.cancel()
        job = mainScope.launch {
            // When playerTime is null, startingPosition keeps its old value.
            streamConnection?.playerTime?.let { startingPosition = it }
            while (true) {
                timestamp = System.currentTimeMillis().toString()
                delay(LogConstants.LOG_INTERVAL_MILLIS)
                saveCurrentStreamDataUntilNow()
                submitStreamLogger()
            }
        }
    }

    private fun updateQuality(quality: String) {
        // With no running loop, only the quality is changed and no row is written.
        if (job?.isActive == true) {
            saveCurrentStreamDataUntilNow()
        }
        mQuality = quality
    }

    private fun seekToPosition(oldPosition: Long, newPosition: Long) {
        if (job?.isActive == true) {
            // Example: startingPosition 12,400 ms and oldPosition 15,900 ms give 15 − 12 = 3
            // seconds, "00:00:12" to "00:00:15". A backward seek or one within the same second
            // writes no row, but the start still moves to newPosition.
            if ((roundToSecond(oldPosition) - roundToSecond(startingPosition)) > 0) {

                // Prefers the download id and falls back to the session id; both may be empty.
                val id = mediaDownloadId.ifEmpty { mediaSessionId }
                dataLogs.add(
                    LogEntity(
                        mQuality,
                        convertMillisToTimeFormat(startingPosition),
                        convertMillisToTimeFormat(oldPosition),
                        (roundToSecond(oldPosition) - roundToSecond(startingPosition)),
                        mediaSessionId,
                        mediaDownloadId,
                        previousMediaId,
                        id,
                        timestamp
                    )
                )
            }
            startingPosition = newPosition
        }
    }

    private fun saveCurrentStreamDataUntilNow() {
        streamConnection?.playerTime?.let {
            // A range under one whole second writes no row, but the start still advances to the
            // current time.
            if ((roundToSecond(it) - roundToSecond(startingPosition)) > 0) {

                val id = mediaDownloadId.ifEmpty { mediaSessionId }
                dataLogs.add(
                    LogEntity(
                        mQuality,
                        convertMillisToTimeFormat(startingPosition),
                        convertMillisToTimeFormat(it),
                        (roundToSecond(it) - roundToSecond(startingPosition)),
                        mediaSessionId,
                        mediaDownloadId,
                        previousMediaId,
                        id,
                        timestamp
                    )
                )
            }
            startingPosition = it
        }
    }

    private fun submitStreamLogger() {
        // Runs even when the list is empty; upload work is queued only when rows exist.
        loggerRepository.insertDataLogs(dataLogs)
        if (dataLogs.isNotEmpty()) initWorkManager()
        dataLogs.clear()
    }

    private fun initWorkManager() {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val oneTimeWorkRequest =
            OneTimeWorkRequest.Builder(LogWorker::class.java)
                .addTag("LogWorker")
                .setConstraints(constraints)
                .build()
        // With KEEP, if unfinished "log_worker" work already exists, this request is discarded.
        workManager.enqueueUniqueWork(
            "log_worker",
            ExistingWorkPolicy.KEEP,
            oneTimeWorkRequest
        )
    }

    private fun stopPreviousLogger(lastPosition: Long?) {
        if (job?.isActive == true) {
            // A null lastPosition skips the final row, but buffered rows are still flushed.
            lastPosition?.let {
                if ((roundToSecond(it) - roundToSecond(startingPosition)) > 0) {

                    val id = mediaDownloadId.ifEmpty { mediaSessionId }
                    dataLogs.add(
                        LogEntity(
                            mQuality,
                            convertMillisToTimeFormat(startingPosition),
                            convertMillisToTimeFormat(it),
                            (roundToSecond(it) - roundToSecond(startingPosition)),
                            mediaSessionId,
                            mediaDownloadId,
                            previousMediaId,
                            id,
                            timestamp
                        )
                    )
                }
            }
            startingPosition = 0L
            submitStreamLogger()
            // When no loop is active, stop does nothing, and any buffered rows wait for the next
            // flush.
            job?.cancel()
        }
    }

    // Whole seconds are taken first, so the rounding never changes the value
    private fun roundToSecond(millis: Long) = (millis / 1000).toDouble().roundToInt()

    /**
     * Hours are not wrapped: 3,725,000 ms becomes "01:02:05", and 100 or more hours prints more
     * than two digits.
     */
    private fun convertMillisToTimeFormat(timeInMillis: Long): String {
        val hours: Long = TimeUnit.MILLISECONDS.toHours(timeInMillis)
        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(timeInMillis) % 60
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % 60
        return StringBuilder(20)
            .append(String.format(Locale.ENGLISH, "%02d", hours))
            .append(String.format(Locale.ENGLISH, ":%02d", minutes))
            .append(String.format(Locale.ENGLISH, ":%02d", seconds))
            .toString()
    }
}
