package com.android.downloader

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.util.Log
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadStatus
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Queries the DownloadManager for updates on the status of the provided download files.
 *
 * Iterates over each provided [DownloadFile], retrieves the current download status from the system
 * [DownloadManager], updates the internal fields [soFarBytes], [totalBytes], and
 * [downloadStatus], provides a description for the error message, and delivers the updated file via the [onStatusUpdated] callback.
 *
 * @param context The application context.
 * @param downloadFiles The list of download files to refresh.
 * @param onStatusUpdated Callback invoked for each file with the latest status.
 */
suspend fun updateFileToLatestStatus(
    context: Context,
    downloadFiles: List<DownloadFile>,
    onStatusUpdated: suspend (DownloadFile) -> Unit
) {
    val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    downloadFiles.forEach { file ->
        val query = DownloadManager.Query().setFilterById(file.downloadManagerId ?: -1)

        // A null downloadManagerId becomes -1, which matches no row. That file is then skipped and
        // onStatusUpdated is never called for it. A null cursor skips the file the same way.
        dm.query(query)?.apply {
            try {
            if (moveToFirst()) {
                val soFarBytes =
                    getLong(getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val totalBytes = getLong(getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val status = getInt(getColumnIndex(DownloadManager.COLUMN_STATUS))
                val errorReason = getInt(getColumnIndex(DownloadManager.COLUMN_REASON))
                val progress = if (totalBytes > 0L) (soFarBytes * 100L / totalBytes) else 0L

                file.soFarBytes = soFarBytes
                // DownloadManager reports -1 here while the total size is still unknown.
                file.totalBytes = totalBytes

                // The bytes are already stored before this branch runs. errorMessage changes only
                // for paused and failed, so the other states keep whatever message the file
                // already had.
                when (status) {
                    DownloadManager.STATUS_PENDING -> {
                        // This download is waiting to start
                        file.downloadStatus = DownloadStatus.Enqueued
                    }

                    DownloadManager.STATUS_PAUSED -> {
                        // This download is paused for some reason
                        file.errorMessage = convertPausedStatusReasonToText(context, errorReason)
                        file.downloadStatus = DownloadStatus.Paused
                    }

                    DownloadManager.STATUS_RUNNING -> {
                        // This download is proceeding without error
                        file.downloadStatus = DownloadStatus.Downloading
                    }

                    DownloadManager.STATUS_SUCCESSFUL -> {
                        // This download has successfully completed.
                        file.downloadStatus = DownloadStatus.Completed
                    }

                    DownloadManager.STATUS_FAILED -> {
                        // This download has failed.
                        file.errorMessage = convertFailedStatusReasonToText(context, errorReason)
                        file.downloadStatus = DownloadStatus.Failed
                    }
                }
                // The callback fires only for files whose row still exists, after the bytes and
                // status are written.
                onStatusUpdated(file)
            }
            } finally {
                close()
            }
        }
    }
}

/**
 * Handles the downloading of a single file within a WorkManager worker.
 *
 * This function monitors the download progress of a file in a loop until it is completed, paused,
 * failed or canceled. While running, it updates the notification via [onNotificationUpdate]
 * and reports the final state of the download through [workerCallback].
 *
 * @param context The application context.
 * @param downloadFile The file to be downloaded.
 * @param workerCallback Callback to control the worker manager.
 * @param onNotificationUpdate Callback to update the notification.
 */
suspend fun processRunningDownloadFile(
    context: Context,
    downloadFile: DownloadFile,
    workerCallback: DownloadWorkerCallback,
    onNotificationUpdate: suspend (DownloadFile) -> Unit
) {
    var cursor: Cursor? = null
    val downloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    try {
        // Loop to monitor the download status
        var isDownloading = true
        // The loop polls once per query. It ends only on paused, successful or failed, a missing
        // row, or a thrown exception. Pending and running keep it polling.
        while (isDownloading) {
            // Basic info of the download
            val downloadId = downloadFile.downloadManagerId ?: -1L
            val query = DownloadManager.Query().setFilterById(downloadId)
            cursor = downloadManager.query(query)
            if (cursor == null) continue

            // When the row is gone, for example after DownloadManager.remove, the download is
            // reported as canceled with its byte counts reset to zero.
            if (!cursor.moveToFirst()) {
                // Download no longer exists
                Log.i("yyy", "processRunningDownloadFile: no query data")
                downloadFile.downloadStatus = DownloadStatus.Canceled
                downloadFile.errorMessage = context.getString(R.string.error_download_file_cancel)
                downloadFile.soFarBytes = 0L
                downloadFile.totalBytes = 0L
                workerCallback.onDownloadCanceled(downloadFile)
                // This break skips the close at the loop end, so the finally block closes this
                // cursor.
                break
            }

            // Dynamic info of the download
            val soFarBytes =
                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val totalBytes =
                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            downloadFile.soFarBytes = soFarBytes
            downloadFile.totalBytes = totalBytes
            // The notification is updated before the status check, so the final byte counts reach
            // it even on the last pass.
            onNotificationUpdate(downloadFile)

            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
            when (status) {
                DownloadManager.STATUS_PAUSED -> {
                    // The download was stopped, e.g., no Wi-Fi, etc.
                    isDownloading = false
                    downloadFile.errorMessage = convertPausedStatusReasonToText(context, reason)
                    downloadFile.downloadStatus = DownloadStatus.Paused
                    workerCallback.onDownloadPaused(downloadFile)
                }

                DownloadManager.STATUS_SUCCESSFUL -> {
                    // The download completed.
                    isDownloading = false
                    downloadFile.downloadStatus = DownloadStatus.Completed
                    workerCallback.onDownloadCompleted(downloadFile)
                }

                DownloadManager.STATUS_FAILED -> {
                    // The download cannot proceed, e.g., URL invalid, not enough disk space, etc.
                    isDownloading = false
                    downloadFile.errorMessage = convertFailedStatusReasonToText(context, reason)
                    downloadFile.downloadStatus = DownloadStatus.Failed
                    workerCallback.onDownloadFailed(downloadFile)
                }
            }
            // This delay is a suspension point, where cancelling the coroutine surfaces as the
            // CancellationException handled below. It is skipped after a terminal state, so the
            // loop ends right away.
            if (isDownloading) delay(1000) // Delay for a second before querying the progress again
            cursor.close()
        }
    } catch (e: CancellationException) {
        // Download canceled
        Log.i("yyy", "processRunningDownloadFile catched: $e")
        downloadFile.downloadStatus = DownloadStatus.Canceled
        downloadFile.errorMessage = context.getString(R.string.error_download_file_cancel)
        downloadFile.soFarBytes = 0L
        downloadFile.totalBytes = 0L
        workerCallback.onDownloadCanceled(downloadFile)
    } catch (e: Exception) {
        // Download failed
        Log.i("yyy", "processRunningDownloadFile failed: $e")
        downloadFile.downloadStatus = DownloadStatus.Failed
        downloadFile.errorMessage = context.getString(R.string.error_download_file)
        downloadFile.soFarBytes = 0L
        downloadFile.totalBytes = 0L
        workerCallback.onDownloadFailed(downloadFile)
    } finally {
        // Ensure the cursor is always closed
        cursor?.close()
    }
}

/**
 * Finds the ID of the currently running download in the DownloadManager.
 */
fun getDownloadManagerRunningId(context: Context): Long? {
    var runningId: Long? = null

    val downloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    // Query for a download that is currently in the STATUS_RUNNING state.
    val query = DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_RUNNING)

    // Execute the query and check the result.
    val cursor = downloadManager.query(query)
    if (cursor != null) {
        // Only the first row is read. If several downloads are running, the ID returned depends on
        // the row order of the query.
        if (cursor.moveToFirst()) {
            // A running download was found.
            // Get the ID of the running download.
            val idColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_ID)
            runningId = cursor.getInt(idColumnIndex).toLong()
        }
        // Always close the cursor to prevent resource leaks.
        cursor.close()
    }

    // This is null when no download is in the running state or the query returns no cursor.
    return runningId
}

/**
 * Maps a DownloadManager paused reason to a readable text.
 */
fun convertPausedStatusReasonToText(context: Context, reason: Int): String {
    // Known paused reasons return their constant names as plain, untranslated text. Any other
    // value falls back to the localized unknown-error string.
    return when (reason) {
        DownloadManager.PAUSED_QUEUED_FOR_WIFI -> {
            // waiting for a Wi-Fi connection
            "PAUSED_QUEUED_FOR_WIFI"
        }

        DownloadManager.PAUSED_WAITING_FOR_NETWORK -> {
            // waiting for network connectivity
            "PAUSED_WAITING_FOR_NETWORK"
        }

        DownloadManager.PAUSED_WAITING_TO_RETRY -> {
            // waiting to retry a temporary error
            "PAUSED_WAITING_TO_RETRY"
        }

        DownloadManager.PAUSED_UNKNOWN -> {
            "PAUSED_UNKNOWN"
        }

        else -> {
            context.getString(R.string.error_download_unknown)
        }
    }
}

/**
 * Maps a DownloadManager failure reason to a readable text.
 */
fun convertFailedStatusReasonToText(context: Context, reason: Int): String {
    // For failed downloads, COLUMN_REASON holds either an ERROR_* constant or the HTTP status
    // code. That is why a bare HTTP code such as 404 can appear among these cases.
    return when (reason) {
        DownloadManager.ERROR_CANNOT_RESUME -> {
            context.getString(R.string.error_download_can_not_resume)
        }

        DownloadManager.ERROR_DEVICE_NOT_FOUND -> {
            // no external storage device was found
            context.getString(R.string.error_download_device_not_found)
        }

        DownloadManager.ERROR_FILE_ALREADY_EXISTS -> {
            context.getString(R.string.error_download_file_already_exists)
        }

        DownloadManager.ERROR_FILE_ERROR -> {
            context.getString(R.string.error_download_file)
        }

        // The HTTP-level errors return constant names rather than localized strings.
        DownloadManager.ERROR_HTTP_DATA_ERROR -> {
            // an error receiving or processing data occurred at the HTTP level
            "ERROR_HTTP_DATA_ERROR"
        }

        DownloadManager.ERROR_INSUFFICIENT_SPACE -> {
            // insufficient storage space
            context.getString(R.string.error_download_insufficient_space)
        }

        DownloadManager.ERROR_TOO_MANY_REDIRECTS -> {
            // there were too many redirects
            context.getString(R.string.error_download_too_many_redirects)
        }

        DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> {
            // an HTTP code was received that download manager can't handle
            "ERROR_UNHANDLED_HTTP_CODE"
        }

        DownloadManager.ERROR_UNKNOWN -> {
            context.getString(R.string.error_download_unknown)
        }

        HttpURLConnection.HTTP_NOT_FOUND -> {
            // HTTP code is 404 which means "Not Found"
            context.getString(R.string.error_download_link_not_found)
        }

        else -> {
            // Unlisted HTTP codes and unknown values share the ERROR_UNKNOWN text.
            context.getString(R.string.error_download_unknown)
        }
    }
}
