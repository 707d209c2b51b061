/*
 * Builds the suspend blocks and callbacks that MyDownloadManager hands to its coroutines, plus the
 * two file comparators. Most factories capture their arguments in a lambda, and only when that
 * lambda runs do they construct the matching action or notifier and call its run or report method.
 * The factories share no state of their own: each works on the manager instance passed in.
 */
package com.android.downloader

import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder
import kotlinx.coroutines.CoroutineScope

/**
 * The blocks and callbacks MyDownloadManager hands to its coroutines, each one running the action
 * or notifier class of the same purpose.
 */
internal fun downloadingFileCollector(manager: MyDownloadManager): suspend (DownloadFile?) -> Unit =
    { file -> FileProgressNotifier(manager).report(file) }

/**
 * Returns IgnoreQueueResult itself rather than a new lambda, so every caller gets the same value.
 */
internal fun addToDownloadQueueCallback(): (Boolean) -> Unit = IgnoreQueueResult

/**
 * The action is constructed inside the returned block, so each run of the block makes a new action
 * and calling this factory alone does nothing.
 */
internal fun addToDownloadQueueTask(
    downloadOrder: DownloadOrder,
    onAddedToTheQueue: (Boolean) -> Unit,
    manager: MyDownloadManager
): suspend CoroutineScope.() -> Unit = {
    AddToDownloadQueueAction(downloadOrder, onAddedToTheQueue, manager).run()
}

internal fun updateLatestStatusCallback(manager: MyDownloadManager): suspend (DownloadFile) -> Unit =
    { file -> UpdateUnfinishedDownloadStatusAction(manager).run(file) }

internal fun updateSortedOrderFiles(
    manager: MyDownloadManager,
    queueOrderFiles: List<DownloadFile>
): suspend CoroutineScope.() -> Unit = { ActiveFilesNotifier(manager, queueOrderFiles).run() }

internal fun notifyEnqueuedOrders(
    manager: MyDownloadManager,
    activeOrder: DownloadOrder,
    orderList: List<DownloadOrder>
): suspend CoroutineScope.() -> Unit = { QueueOrdersNotifier(manager, activeOrder, orderList).run() }

internal fun notifyActiveOrder(
    manager: MyDownloadManager,
    activeOrder: DownloadOrder
): suspend CoroutineScope.() -> Unit = { ActiveOrderUpdateNotifier(manager, activeOrder).run() }

/**
 * resumeAfter goes first to RemoveActiveOrderAction but third to RemoveActiveFileAction, because
 * the two constructors take their arguments in different orders.
 */
internal fun removeActiveOrderTask(
    resumeAfter: Boolean,
    manager: MyDownloadManager,
    orderId: Long,
    userId: Int,
    downloadQueueCallback: DownloadQueueCallback
): suspend CoroutineScope.() -> Unit = {
    RemoveActiveOrderAction(resumeAfter, manager, orderId, userId, downloadQueueCallback).run()
}

internal fun removeActiveFileTask(
    resumeAfter: Boolean,
    manager: MyDownloadManager,
    downloadFile: DownloadFile,
    downloadQueueCallback: DownloadQueueCallback
): suspend CoroutineScope.() -> Unit = {
    RemoveActiveFileAction(manager, downloadFile, resumeAfter, downloadQueueCallback).run()
}

/**
 * A new comparator instance is made on each call.
 */
internal fun albumDownloadedFilesComparator(): Comparator<DownloadFile> = AlbumFilesByProductId()

internal fun playlistDownloadedFilesComparator(): Comparator<DownloadFile> = PlaylistFilesByProductId()
