/*
 * Removes one file from its order, then adjusts what remains queued. When resumeAfter is false,
 * all downloads are cancelled, the first Enqueued file is set to Paused and, after 200 ms, the
 * callback is reattached for the file's user. When it is true, only the file currently
 * downloading, if any, is removed from the download manager.
 */
package com.android.downloader

import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadStatus

import kotlinx.coroutines.delay

internal class RemoveActiveFileAction(
    private val manager: MyDownloadManager,
    private val downloadFile: DownloadFile,
    private val resumeAfter: Boolean,
    private val downloadQueueCallback: DownloadQueueCallback,
) {
    suspend fun run() {
        if(!resumeAfter) {
            manager.cancelDownloads()
        } else {
            manager.downloadRepository.getDownloadingFile()?.let {
                manager.removeFromDownloadManager(it)
            }
        }
        manager.removeOrderSingleFile(
            downloadFile.orderId,
            downloadFile.productId,
        )
        val currentDownloads = manager.downloadRepository.getAllDownloadsWithStatus(DownloadStatus.Enqueued)
        // Only the first Enqueued file is paused; any others stay Enqueued.
        if(currentDownloads.isNotEmpty() && !resumeAfter) {
            currentDownloads[0].also {
                it.downloadStatus = DownloadStatus.Paused
                manager.downloadRepository.updateDownloadFile(it)
            }
        }
        if(!resumeAfter) {
            delay(200)
            manager.attachToDownloadingFiles(downloadFile.userId, downloadQueueCallback)
        }
    }
}
