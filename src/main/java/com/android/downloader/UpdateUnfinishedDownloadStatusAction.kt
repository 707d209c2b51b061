/*
 * Saves a download file record, already changed by the caller, through the manager's repository,
 * adding no status logic of its own.
 */
package com.android.downloader

import com.android.downloader.domain.model.DownloadFile

class UpdateUnfinishedDownloadStatusAction(private val manager: MyDownloadManager) {
    suspend fun run(downloadFile: DownloadFile) {
        manager.downloadRepository.updateDownloadFile(downloadFile)
    }
}
