/*
 * Reports a file's progress to the manager's downloading-file callback, doing nothing for a null
 * file or when no callback is set.
 */
package com.android.downloader

import com.android.downloader.domain.model.DownloadFile

internal class FileProgressNotifier(
    private val manager: MyDownloadManager,
) {
    fun report(file: DownloadFile?) {
        if (file != null) {
            manager.downloadingFileCallback?.onFileProgressUpdated(file)
        }
    }
}
