/*
 * Passes the queue-ordered file list to the manager's queue callback, if one is set.
 */
package com.android.downloader

import com.android.downloader.domain.model.DownloadFile

internal class ActiveFilesNotifier(
    private val manager: MyDownloadManager,
    private val queueOrderFiles: List<DownloadFile>,
) {
    fun run() {
        manager.queueCallback?.onOrderActiveFiles(queueOrderFiles)
    }
}
