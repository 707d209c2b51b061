/*
 * Runs queued downloads one at a time through the system DownloadManager as a WorkManager job.
 * doWork registers a receiver for the cancel action, then walks the queue: a file still marked
 * Downloading is cleared and enqueued again, then the first Paused file is enqueued, then, only
 * with internet, the first Enqueued file. Each enqueued file is handed to stickToRunningDownload,
 * which turns every progress update into the worker's foreground notification. WorkerCallback
 * reacts to the end of a download by retrying, pausing or encrypting the file, and then calls
 * checkQueueAndStartDownload again, so the queue is walked through these nested calls. retryCount
 * is shared by all files in one run and is reset only when a download completes.
 */
package com.android.downloader

import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.webkit.URLUtil

import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadStatus
import com.android.downloader.domain.repository.DownloadRepository
import com.android.downloader.receiver.NotificationReceiver

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import ritm.center.core.util.FileEncryptUtil
import ritm.center.core.util.NetworkMonitor

class DownloadWorker
/**
 * Context and WorkerParameters are supplied when WorkManager creates the worker; the repository,
 * manager and network monitor come from Dagger.
 */
@AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters,
    val downloadRepository: DownloadRepository,
    val downloadManager: MyDownloadManager,
    private val networkMonitor: NetworkMonitor
) : CoroutineWorker(context, workerParams) {

    // Counts waiting-to-retry restarts across every file in this run, not per file, so retries
    // spent on one file reduce those left for the next.
    var retryCount = 0
    // Receives the ACTION_CANCEL_DOWNLOAD broadcast sent by the notification's cancel button while
    // doWork runs.
    var receiver = NotificationReceiver()
    // Returns only after checkQueueAndStartDownload returns, so the worker stays alive while
    // downloads are being observed; any exception becomes a failure carrying its message under
    // key_error_msg.
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Log.i("yyy", "doWork: started")
        // Registration sits before the try, so the unregister in finally only runs once
        // registration has succeeded.
        registerReceiver()

        try {
            downloadManager.resumeObserversIfInternetReconnects()
            checkQueueAndStartDownload()

            Log.i("yyy", "result success: ")
            Result.success()
        } catch (e: Exception) {
            Log.i("yyy", "doWork Exception: $e")
            Result.failure(workDataOf("key_error_msg" to e.localizedMessage))
        } finally {
            context.unregisterReceiver(receiver)
            Log.i("yyy", "doWork: finally")
        }
    }

    private fun registerReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction("ACTION_CANCEL_DOWNLOAD")

        }
        context.registerReceiver(receiver, intentFilter)
    }

    // Handles only the first file of each status list per pass, in the order Downloading, Paused,
    // Enqueued.
    private suspend fun checkQueueAndStartDownload() {
        val downloadingFiles = downloadRepository.getAllDownloadsWithStatus(DownloadStatus.Downloading)
        if (downloadingFiles.isNotEmpty()) {
            Log.i("yyy", "checkQueueAndStartDownload:started from downloading list")

            // A file still marked Downloading was interrupted, so its partial file, stored byte
            // counts and DownloadManager row are cleared and it is downloaded again from the
            // start.
            removeFromDownloadManager(downloadingFiles[0])
            val addedToDownloadManager = addToDownloadManager(downloadingFiles[0])
            addedToDownloadManager?.let {
                delay(2_000)
                stickToRunningDownload(it)
            }
        }
        val pausedFiles = downloadRepository.getAllDownloadsWithStatus(DownloadStatus.Paused)
        if (pausedFiles.isNotEmpty()) {
            Log.i("yyy", "checkQueueAndStartDownload:started from paused list")

            // Unlike the Downloading case, nothing is removed first; addToDownloadManager
            // overwrites the stored downloadManagerId with the new one.
            val addedToDownloadManager = addToDownloadManager(pausedFiles[0])
            addedToDownloadManager?.let {
                delay(2_000)
                stickToRunningDownload(it)
            }
        }
        // Downloading and Paused files are resumed regardless of connectivity; new Enqueued files
        // start only when the monitor reports internet.
        if (!networkMonitor.hasActiveInternet()) return
        val enqueuedFiles = downloadRepository.getAllDownloadsWithStatus(DownloadStatus.Enqueued)
        if (enqueuedFiles.isNotEmpty()) {
            val addedToDownloadManager = addToDownloadManager(enqueuedFiles[0])
            if (addedToDownloadManager == null) {
                Log.i("yyy", "checkQueueAndStartDownload: file ${enqueuedFiles[0].fileName} removed and check called again")

                // Clears the partial state of the failed file and marks it Paused, so it is not
                // picked from the enqueued list again, before checking the queue again.
                removeFromDownloadManager(enqueuedFiles[0])
                pauseFailedDownload(enqueuedFiles[0])
                // The failed file is now Paused, so this pass finds it in the Paused list, which
                // is checked before the Enqueued list.
                checkQueueAndStartDownload()
            } else {
                // addToDownloadManager updates and returns the same object, so passing
                // enqueuedFiles[0] observes the new download; this branch does not wait the two
                // seconds used above.
                stickToRunningDownload(enqueuedFiles[0])
            }
        }
    }

    // Marks the file Paused, saves it, then deletes the local file; after
    // removeFromDownloadManager, filePath is already null and nothing is deleted.
    private suspend fun pauseFailedDownload(downloadingFile: DownloadFile) {
        downloadingFile.apply {
            downloadStatus = DownloadStatus.Paused
        }
        downloadRepository.updateDownloadFile(downloadingFile)
        downloadingFile.filePath?.let { File(it).delete() }
    }

    // Local state is reset and saved only when a filePath exists, and the DownloadManager row is
    // removed only when an id exists. downloadManagerId itself is kept, which onDownloadPaused
    // relies on to look the record up. Any exception yields false.
    private suspend fun removeFromDownloadManager(downloadingFile: DownloadFile): Boolean {
        try {
            val systemDownloadManager = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            downloadingFile.filePath?.let {
                val deleted = File(it).delete()
                downloadingFile.apply {
                    fileName = null
                    filePath = null
                    soFarBytes = 0
                    totalBytes = 0
                }
                downloadRepository.updateDownloadFile(downloadingFile)
                Log.i("yyy", "download file ${downloadingFile.productName} deleted: $deleted")
            }
            downloadingFile.downloadManagerId?.let {

                val rowsRemoved = systemDownloadManager.remove(it)
                Log.i("yyy", "rowsRemoved: $rowsRemoved-${downloadingFile.productName}")

            }
            return true

        } catch (e: Exception) {
            Log.i("yyy", "removeFromDownloadManager Exception: $e")

            return false
        }
    }

    // Takes the file name from the URL, creates the destination file, enqueues the request and
    // saves the new id on the same object. On an exception it returns null, though fileName and
    // filePath may already be set on the object without being saved.
    private suspend fun addToDownloadManager(downloadingFile: DownloadFile): DownloadFile? {
        try {
            val systemDownloadManager = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            val fileName = URLUtil.guessFileName(downloadingFile.downloadUrl, null, null)
            val destinationFile = createFileInExternalStorage(context, fileName)
            val destinationPath = destinationFile.absolutePath
            downloadingFile.fileName = fileName
            downloadingFile.filePath = destinationPath
            val enqueueRequest = DownloadManager.Request(downloadingFile.downloadUrl.toUri())
                .apply {
                    addRequestHeader("Accept-Language", "fa")
                    addRequestHeader("Content-Type", "application/json")
                    setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)

                    setTitle(downloadingFile.fileName)
                    setDescription(context.getString(R.string.download_manager_desc))
                    // The system notification is hidden because the worker shows its own
                    // foreground notification with progress and a cancel action.
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                    setDestinationUri(destinationFile.toUri())
                    setAllowedOverMetered(true)
                    setAllowedOverRoaming(true)

                }
            val downloadId = systemDownloadManager.enqueue(enqueueRequest)
            downloadingFile.downloadManagerId = downloadId
            downloadRepository.updateDownloadFile(downloadingFile)
            return downloadingFile
        } catch (e: Exception) {
            Log.i("yyy", "Could not add to download manager Exception:${downloadingFile.fileName} - ${downloadingFile.filePath} - $e")
            return null
        }
    }

    // Every update passed to the lambda is marked Downloading and saved before the notification is
    // refreshed.
    private suspend fun stickToRunningDownload(downloadingFile: DownloadFile) {
        processRunningDownloadFile(
            context, downloadingFile,
            WorkerCallback()
        ) { runningDownload ->
            runningDownload.downloadStatus = DownloadStatus.Downloading
            downloadRepository.updateDownloadFile(runningDownload)

            // Multiplying before dividing keeps integer precision, so 512 of 2048 bytes gives 25,
            // where dividing first would give 0. A zero total gives 0 instead of dividing by zero.
            val progressPercentage = if (runningDownload.totalBytes > 0L) (runningDownload.soFarBytes * 100 / runningDownload.totalBytes).toInt() else 0

            // Title and request code come from the file first passed in, not from the update
            // object.
            val foregroundInfo = createForegroundInfo(downloadingFile, progressPercentage)
            setForeground(foregroundInfo)
        }
    }

    private fun createForegroundInfo(downloadingFile: DownloadFile, progress: Int): ForegroundInfo {
        val notification = getDownloadNotificationBuilder(downloadingFile, progress)
        // The same notification id on every update makes each new notification replace the
        // previous one.
        return ForegroundInfo(DownloadConstants.NOTIFICATION_ID, notification.build())
    }

    private fun getDownloadNotificationBuilder(downloadingFile: DownloadFile, progress: Int): NotificationCompat.Builder {
        createNotificationChannel()
        // The action matches the only filter registered in registerReceiver; the productId request
        // code gives each product its own PendingIntent.
        val cancellationIntent = Intent("ACTION_CANCEL_DOWNLOAD")
        // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags.
        val cancellationPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getBroadcast(
                context,
                downloadingFile.productId,
                cancellationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                downloadingFile.productId,
                cancellationIntent,
                0
            )
        }
        // This channel id must match the one created in createNotificationChannel.
        val notificationBuilder = NotificationCompat.Builder(context, "downloader_channel_id")
            .apply {
                setSmallIcon(R.drawable.ic_launcher)
                setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                setContentTitle(downloadingFile.productName)
                priority = NotificationCompat.PRIORITY_HIGH
                setOngoing(true)
                setAutoCancel(false)
                setOnlyAlertOnce(true)
                addAction(
                    R.drawable.ic_close_black,
                    context.getString(R.string.cancel),
                    cancellationPendingIntent
                )
                setProgress(100, progress, false)
            }
        return notificationBuilder
    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26; creating an existing channel again leaves it in place,
        // so this can run on every update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "downloader_channel"
            val descriptionText = "downloader_description"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("downloader_channel_id", name, importance).apply {
                description = descriptionText
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.createNotificationChannel(channel)
        }
    }

    // Inner, so the handlers can use retryCount and the worker's queue methods.
    private inner class WorkerCallback : DownloadWorkerCallback {

        override suspend fun onDownloadFailed(failedFile: DownloadFile) {
            super.onDownloadFailed(failedFile)
            Log.i("yyy", "onDownloadFailed: ${failedFile.errorMessage}")
        }

        override suspend fun onDownloadPaused(pausedFile: DownloadFile) {
            super.onDownloadPaused(pausedFile)
            Log.i("yyy", "onDownloadPaused: ${pausedFile.errorMessage}")
            when {
                // Only the waiting-to-retry reason is retried, and only while the shared count is
                // below MAX_DOWNLOAD_RETRY; once the count reaches it, such pauses fall through to
                // else.
                pausedFile.errorMessage == "PAUSED_WAITING_TO_RETRY" && retryCount < MyDownloadManager.MAX_DOWNLOAD_RETRY -> {
                    retryCount += 1

                    delay(MyDownloadManager.DEFAULT_RETRY_DELAY)
                    val removedFromDownloadManager = removeFromDownloadManager(pausedFile)
                    Log.i("yyy", "retry download: ${pausedFile.productName} - removed: $removedFromDownloadManager")

                    // The kept downloadManagerId checks that the record still exists after the
                    // delay; a missing id becomes -1 for the lookup, and when no record is found
                    // the retry stops.
                    if (downloadRepository.getDownloadWithDownloadId(pausedFile.downloadManagerId ?: -1) == null) {
                        return
                    }
                    val addedToDownloadManager = addToDownloadManager(pausedFile)
                    addedToDownloadManager?.let {
                        // Observing the restarted download nests inside the callback of the one
                        // that paused.
                        stickToRunningDownload(it)

                    }
                }

                else -> {
                    // Any other pause reason, or retries used up, leaves the file Paused and
                    // removes its partial file.
                    pauseFailedDownload(pausedFile)
                }
            }
        }

        override suspend fun onDownloadCanceled(downloadFile: DownloadFile) {
            super.onDownloadCanceled(downloadFile)
            Log.i("yyy", "onDownloadCanceled:${downloadFile.productName}-${downloadFile.errorMessage}")
            // After a cancel the worker moves on to the next file in the queue.
            checkQueueAndStartDownload()
        }

        override suspend fun onDownloadCompleted(completedFile: DownloadFile) {
            super.onDownloadCompleted(completedFile)
            // A completed download resets the shared retry budget for the following files.
            retryCount = 0
            // When encryption gives no result, the file keeps its downloaded name and path but is
            // still marked Completed below.
            val fileEncryptResult = FileEncryptUtil().encryptFile(
                completedFile.filePath,
            )
            fileEncryptResult?.let {
                completedFile.apply {
                    fileName = it.fileName
                    filePath = it.filePath
                    hashkey = it.hashKey
                }
                downloadRepository.updateDownloadFile(completedFile)
            }
            completedFile.apply {
                downloadStatus = DownloadStatus.Completed
            }
            downloadRepository.updateDownloadFile(completedFile)
            // The manager is told about the finished file before the next file in the queue is
            // started.
            downloadManager.onFileDownloaded(completedFile)
            checkQueueAndStartDownload()
        }
    }
}
