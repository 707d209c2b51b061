/*
 * Passes the active order to the manager's queue callback as an updated order, if one is set.
 */
package com.android.downloader

import com.android.downloader.domain.model.DownloadOrder

internal class ActiveOrderUpdateNotifier(
    private val manager: MyDownloadManager,
    private val activeOrder: DownloadOrder,
) {
    fun run() {
        manager.queueCallback?.onActiveOrderFileUpdated(activeOrder)
    }
}
