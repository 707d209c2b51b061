/*
 * Declares listener callbacks for download queue events: queued orders, an updated active order,
 * its active files, re-attaching, and having no active download.
 */
package com.android.downloader

import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder

interface DownloadQueueCallback {
    fun onQueueDownloadOrders(orders: List<DownloadOrder>)
    fun onActiveOrderFileUpdated(order: DownloadOrder)
    fun onOrderActiveFiles(files: List<DownloadFile>)
    fun attachAgainToDownloads()
    fun onNoActiveDownload()
}
