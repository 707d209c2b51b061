/*
 * Drains a local queue of playback logs to a server in the background as a WorkManager coroutine
 * worker. doWork reads the pending logs from LoggerRepository, groups them into streams by group
 * tag and sends them, then rereads the queue and repeats until it is empty or a pass returns
 * early. A stream with a session id is sent directly. A stream with only a download id first looks
 * for a locally stored session for that download; if none exists, it asks the server to create one
 * and sends its logs inside that request. Logs are deleted locally once handled, including on most
 * failures, while a 404 or bulk rejection for a download stream keeps the logs and drops the
 * stored download session so a later pass asks again.
 */
package ritm.center.logger

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ritm.center.core.data.DevicePreference
import ritm.center.logger.domain.model.BulkRequestBody
import ritm.center.logger.domain.model.ContentDownload
import ritm.center.logger.domain.model.DownloadSessionEntity
import ritm.center.logger.domain.model.DownloadSessionRequestBody
import ritm.center.logger.domain.model.LogData
import ritm.center.logger.domain.model.LogEntity
import ritm.center.logger.domain.model.LogRequestBody
import ritm.center.logger.domain.repository.LoggerRepository

/**
 * Built through assisted injection: WorkManager supplies the context and parameters, while the
 * repository and device preferences come from the dependency graph; the context is also used to
 * show toasts.
 */
class LogWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters,
    val loggerRepository: LoggerRepository,
    val devicePreference: DevicePreference
) : CoroutineWorker(context, workerParams) {

    val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Runs one queue pass, which keeps recursing until the queue is drained, and then reports
     * success to WorkManager.
     */
    override suspend fun doWork(): Result = coroutineScope {
        checkLogQueueAndSend()

        try {
            Result.success()
        } catch (e: Exception) {
            Log.i("yyy", "doWork Exception: $e")
            Result.failure()
        }
    }

    private suspend fun checkLogQueueAndSend() {
        // Only entries still pending are read, so logs deleted by an earlier pass no longer
        // appear, which is what lets the recursion at the end of sendDataLogs stop.
        val pendingDataLogs = loggerRepository.getPendingDataLogs()

        if (pendingDataLogs.isNotEmpty()) {
            sendDataLogs(pendingDataLogs)
        }
    }

    private suspend fun sendDataLogs(logs: List<LogEntity>) {
        // Each group takes its previous media id, session id and download id from its first
        // entity; for example logs tagged A, A, B give two streams, the first carrying both A
        // entries with the ids of the first A entry.
        val streams = logs.groupBy { it.groupTag }.values.mapNotNull { logEntities ->
            if (logEntities.isNotEmpty()) {
                StreamLog(
                    previousMediaId = logEntities[0].previousMediaId,
                    data = logEntities,
                    sessionId = logEntities[0].sessionId,
                    downloadId = logEntities[0].downloadId
                )
            } else {
                null
            }
        }

        // The number of streams picks the path: none ends the pass, one is sent on its own, and
        // several go through batch session creation and one bulk upload.
        when (streams.size) {
            0 -> {
                Log.i("yyy", "sendDataLogs: empty")
                // Returning here also skips the recursive call at the end, so an empty grouping
                // ends the loop.
                return
            }

            1 -> {
                val streamLog = streams[0]

                // A stream that already has a session id is posted directly to that session.
                if (streamLog.sessionId.isNotEmpty()) {
                    sendSingleSessionLog(streamLog = streamLog)
                } else {
                    if (streamLog.downloadId.isNotEmpty()) {
                        try {

                            // A download session stored by an earlier pass is reused, so the
                            // server is not asked for a second session for the same download.
                            val sessionIdFromDatabase = loggerRepository.getDownloadSessionWithId(
                                downloadId = streamLog.downloadId
                            )?.sessionId

                            if (sessionIdFromDatabase.isNullOrEmpty())
                            {
                                // This request creates a session for the single download and
                                // carries its log entries in the same body, so on success the logs
                                // count as delivered.
                                val downloadResponse = loggerRepository.getDownloadSessions(
                                    DownloadSessionRequestBody(
                                        deviceId = devicePreference.deviceId,
                                        contentDownloads = listOf(
                                            ContentDownload(
                                                downloadId = streamLog.downloadId,
                                                logRequestBody = LogRequestBody(
                                                    data = streamLog.data.map {
                                                        LogData(
                                                            quality = it.quality,
                                                            startTime = it.startTime,
                                                            endTime = it.endTime,
                                                            duration = it.duration
                                                        )
                                                    }
                                                )
                                            )
                                        )
                                    )
                                )

                                // Storing the returned download-to-session pairs lets later passes
                                // find the session for more logs of the same download.
                                loggerRepository.insertDownloadSessions(
                                    downloadResponse.map {
                                        DownloadSessionEntity(
                                            downloadId = it.downloadId,
                                            sessionId = it.sessionId
                                        )
                                    }
                                )

                                loggerRepository.deleteDataLogs(streamLog.data)

                            }
                            else
                            {
                                // The stream's sessionId is overwritten so that
                                // sendSingleSessionLog posts to the stored session.
                                streamLog.sessionId = sessionIdFromDatabase
                                sendSingleSessionLog(streamLog = streamLog)
                            }

                        } catch (e: Exception)
                        {
                            // Toasts have to be shown on the main thread, hence the switch away
                            // from the worker's dispatcher.
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    context,
                                    "sendDataLogs download solo: ${e.cause}",
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                            Log.i("yyy", "sendDataLogs download solo error: ${e.cause}")
                            // The stream's logs are not deleted on this path, and returning skips
                            // the recursive drain, so they stay pending until the worker runs
                            // again.
                            return
                        }

                    } else {
                        // A lone stream with neither id has nowhere to be sent, so its logs are
                        // dropped.
                        loggerRepository.deleteDataLogs(streamLog.data)
                    }
                }
            }

            else -> {
                // Streams with neither a session id nor a download id fall into neither list and
                // are discarded here.
                streams.filter { streamLog ->
                    streamLog.sessionId.isEmpty() && streamLog.downloadId.isEmpty()
                }.forEach { loggerRepository.deleteDataLogs(it.data) }
                // Online streams already have a session and go straight to the bulk upload.
                val onlineSessionLogs =
                    streams.filter { streamLog -> streamLog.sessionId.isNotEmpty() }

                // Offline streams have only a download id and need a session looked up or created
                // first.
                val offlineSessionLogs =
                    streams.filter { streamLog ->
                        streamLog.sessionId.isEmpty() && streamLog.downloadId.isNotEmpty()
                    }

                // Offline logs whose session id is already stored locally; these go with the bulk request
                val excludedLogs = mutableListOf<StreamLog>()

                try {
                    // Each offline stream either becomes a ContentDownload for the session request
                    // or, when a stored session exists, takes that id and moves to excludedLogs.
                    // Example: with d2 stored as session x and d3 unknown, d2's stream is excluded
                    // with session x and only d3 is requested.
                    val newDownloadSessionLogs = offlineSessionLogs.mapNotNull {
                        val sessionIdFromDatabase = loggerRepository.getDownloadSessionWithId(
                            downloadId = it.downloadId
                        )?.sessionId

                        if (sessionIdFromDatabase.isNullOrEmpty())
                        {
                            ContentDownload(
                                downloadId = it.downloadId,
                                logRequestBody = LogRequestBody(
                                    data = it.data.map { logEntity ->
                                        LogData(
                                            quality = logEntity.quality,
                                            startTime = logEntity.startTime,
                                            endTime = logEntity.endTime,
                                            duration = logEntity.duration
                                        )
                                    }
                                )
                            )
                        }
                        else
                        {
                            it.sessionId = sessionIdFromDatabase
                            excludedLogs.add(it)

                            null
                        }


                    }

                    // When every offline stream was resolved from storage, no request is made,
                    // which avoids sending an empty content list.
                    if (newDownloadSessionLogs.isNotEmpty()) {
                        val downloadResponse = loggerRepository.getDownloadSessions(
                            DownloadSessionRequestBody(
                                deviceId = devicePreference.deviceId,
                                contentDownloads = newDownloadSessionLogs
                            )
                        )

                        loggerRepository.insertDownloadSessions(
                            downloadResponse.map {
                                DownloadSessionEntity(
                                    downloadId = it.downloadId,
                                    sessionId = it.sessionId
                                )
                            }
                        )

                        // Subtracting the excluded streams leaves those whose logs travelled in
                        // the session request; the excluded ones are handled by the bulk upload
                        // instead.
                        for (streamLog in offlineSessionLogs - excludedLogs.toSet()) {
                            loggerRepository.deleteDataLogs(streamLog.data)
                        }
                    } else {
                        Log.i("yyy", "sendDataLogs: empty content downloads")
                    }


                } catch (e: Exception) {
                    // Any failure while resolving sessions drops the logs of every offline stream
                    // rather than keeping them for another pass.
                    offlineSessionLogs.forEach {
                        loggerRepository.deleteDataLogs(it.data)
                    }

                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            context,
                            "sendDataLogs downloads: ${e.cause}",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    Log.i("yyy", "download error code: $e")
                }

                Log.i("yyy", "excludedLogs: $excludedLogs")

                // Online streams and offline streams resolved from storage share one bulk request,
                // which is skipped if both lists are empty.
                if ((onlineSessionLogs + excludedLogs).isNotEmpty()) {
                    sendBulkSessionLog(sessionLogs = onlineSessionLogs + excludedLogs)
                }
            }
        }

        // Keep sending until the pending queue is drained
        checkLogQueueAndSend()
    }

    /**
     * Sends several sessions in one request, then settles each stream by whether its session id
     * appears in the response's errors.
     */
    private suspend fun sendBulkSessionLog(sessionLogs: List<StreamLog>) {
        try {
            val bulkResponse = loggerRepository.sendBulkMediaLogs(
                sessionLogs.map { streamLog ->
                    BulkRequestBody(
                        sessionId = streamLog.sessionId,
                        logRequestBody = LogRequestBody(
                            data = streamLog.data.map {
                                LogData(
                                    quality = it.quality,
                                    startTime = it.startTime,
                                    endTime = it.endTime,
                                    duration = it.duration
                                )
                            }
                        )
                    )
                }
            )

            // Accepted sessions have their logs deleted; a rejected session without a download id
            // also has its logs dropped, since no new session can be requested for it.
            sessionLogs.forEach { streamLog ->
                if (bulkResponse.errors.contains(streamLog.sessionId)) {
                    // For a rejected session on downloaded content, the stored download session
                    // is dropped (deleteWithSessionId matches the downloadId column), so the next
                    // pass requests a new session with these logs.
                    if (streamLog.downloadId.isNotEmpty())
                    {
                        loggerRepository.deleteWithSessionId(streamLog.downloadId)
                    }
                    else
                    {
                        loggerRepository.deleteDataLogs(streamLog.data)
                    }
                } else {
                    loggerRepository.deleteDataLogs(streamLog.data)
                }
            }
        } catch (ex: Exception) {
            // If the bulk call or the bookkeeping after it throws, every stream's logs are
            // deleted, so none are sent again.
            sessionLogs.forEach {
                loggerRepository.deleteDataLogs(it.data)
            }

            Log.i("yyy", "bulk code: $ex")
        }
    }

    /**
     * Posts one stream's logs to its session and settles them by the HTTP status of the response.
     */
    private suspend fun sendSingleSessionLog(streamLog: StreamLog) {
        try {
            val response = loggerRepository.sendMediaLogData(
                sessionId = streamLog.sessionId,
                logRequest = LogRequestBody(
                    data = streamLog.data.map {
                        LogData(
                            quality = it.quality,
                            startTime = it.startTime,
                            endTime = it.endTime,
                            duration = it.duration
                        )
                    }
                )
            )

            // A 200 means the logs were delivered. A 404 on a download stream removes the stored
            // session and keeps the logs so the next pass requests a new session. A 404 without a
            // download id, and any other status, drop the logs.
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> loggerRepository.deleteDataLogs(streamLog.data)
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    if (streamLog.downloadId.isNotEmpty())
                    {
                        loggerRepository.deleteWithSessionId(streamLog.downloadId)
                    }
                    else
                    {
                        loggerRepository.deleteDataLogs(streamLog.data)
                    }
                }

                else -> {
                    loggerRepository.deleteDataLogs(streamLog.data)
                    Log.i("yyy", "code: ${response.code()} ${response.body()}")
                }
            }
        } catch (e: Exception) {
            // A thrown exception drops the logs as well, so within this method only the 404
            // download case keeps them for another attempt.
            loggerRepository.deleteDataLogs(streamLog.data)
            Log.i("yyy", "sendDataLogs solo error: ${e.cause}")
        }
    }

}
