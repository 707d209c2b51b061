/*
 * Removes one order and its files while the download queue may be running, either cancelling every
 * download or taking out only the current file. In the cancel path it then pauses the first
 * enqueued file and, after a short wait, reattaches to the queue for the user.
 */
package com.android.downloader

import com.android.downloader.domain.model.DownloadStatus
import kotlinx.coroutines.delay

class RemoveActiveOrderAction(private val resumeAfter: Boolean,
                              private val manager: MyDownloadManager,
                              private val orderId: Long, private val userId: Int,
                              private val downloadQueueCallback: DownloadQueueCallback
) {
    suspend fun run() {
        // With resumeAfter false all downloads are cancelled; otherwise only the file now
        // downloading, if there is one, is taken out of the download manager.
        if (resumeAfter.not())
            manager.cancelDownloads()
        else {
            val downloadingFile = manager.downloadRepository.getDownloadingFile()
            downloadingFile?.let {
                manager.removeFromDownloadManager(it)
            }
        }
        manager.removeOrderAndItsFiles(orderId)
        val allEnqueued =
            manager.downloadRepository.getAllDownloadsWithStatus(DownloadStatus.Enqueued)

        // Only in the cancel path: the first enqueued file, in repository order, is set to Paused
        // rather than left queued.
        if (allEnqueued.isNotEmpty().and(resumeAfter.not())) {
            val downloadFile = allEnqueued[0]
            downloadFile.downloadStatus = DownloadStatus.Paused
            manager.downloadRepository.updateDownloadFile(downloadFile)
        }
        if (resumeAfter.not()) {
            delay(200)
            // reattach to the download queue
            manager.attachToDownloadingFiles(userId, downloadQueueCallback = downloadQueueCallback)
        }
    }
}
