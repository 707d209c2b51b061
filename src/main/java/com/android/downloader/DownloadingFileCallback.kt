/*
 * Declares listener callbacks for a file's download progress updates and its completion.
 */
package com.android.downloader

import com.android.downloader.domain.model.DownloadFile

interface DownloadingFileCallback  {
    fun onFileProgressUpdated(downloadFile: DownloadFile)
    fun onFileDownloaded(downloadFile: DownloadFile)
}
