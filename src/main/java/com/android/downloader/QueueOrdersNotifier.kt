/*
 * Sends the queue callback one list: the active order first, then the other orders in their given
 * order.
 */
package com.android.downloader

import com.android.downloader.domain.model.DownloadOrder

class QueueOrdersNotifier(
    private val manager: MyDownloadManager,
    private val activeOrder: DownloadOrder,
    private val orderList: List<DownloadOrder>,
) {
    fun run() {
        manager.queueCallback?.onQueueDownloadOrders(listOf(activeOrder) + orderList)
    }
}
