/*
 * Coordinates downloads of media files grouped into orders. It stores orders and files through
 * DownloadRepository and starts a single WorkManager job tagged with WorkerTag that needs a
 * network and enough storage. It reports progress to attached listeners. On construction it
 * reconciles unfinished downloads and starts collecting the repository's downloading-file flow.
 * observeDownload polls the repository once per DEFAULT_UPDATE_DELAY and pushes the active order,
 * its sorted files and the enqueued orders to the queue callback until nothing is left to show.
 * The remaining methods delete orders and files, or read completed albums, playlists, songs and
 * radio items for a user.
 */
package com.android.downloader

import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadStatus
import com.android.downloader.domain.model.DownloadType
import com.android.downloader.domain.repository.DownloadRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import ritm.center.core.util.backgroundLaunch
import ritm.center.core.util.mainThreadLaunch

/**
 * Built with the application context and the repository. Every listener field below is a single
 * slot, so only one listener of each kind is served at a time.
 */
class MyDownloadManager @Inject constructor(
    @ApplicationContext val context: Context,
    internal val downloadRepository: DownloadRepository
) {

    /**
     * Used both to enqueue the download worker and to cancel it by WorkerTag.
     */
    private val workManager = WorkManager.getInstance(context)
    /**
     * Replaced by attachToDownloadingFileCallback and cleared only when the same instance is
     * detached. onFileDownloaded invokes it through mainThreadLaunch.
     */
    internal var downloadingFileCallback: DownloadingFileCallback? = null
    /**
     * Set by observeDownload and cleared by detachFromDownloadingQueue. Posted callbacks read this
     * field when they run rather than the parameter, so they do nothing once the callback has been
     * detached.
     */
    internal var queueCallback: DownloadQueueCallback? = null
    /**
     * Job of the current observeDownload loop. attachToDownloadingFiles cancels it before
     * launching a new one, so repeated attaches do not stack polling loops.
     */
    private var downloadingJob: Job? = null
    private var orderCompleteCallback: OrderCompleteCallback? = null

    /**
     * The reconcile launch is started first. collectLatest then abandons the work for an older
     * downloading-file value as soon as a newer one arrives.
     */
    init {
        updateAllUnfinishedDownloadsToLatestStatus()
        mainThreadLaunch {
            downloadRepository.getDownloadingFileFlow().collectLatest(
                downloadingFileCollector(this@MyDownloadManager)
            )
        }
    }

    /**
     * The default completion handler comes from addToDownloadQueueCallback(). The task gets this
     * manager and is handed to backgroundLaunch.
     */
    fun addToDownloadQueue(
        downloadOrder: DownloadOrder,
        onAddedToTheQueue: (Boolean) -> Unit = addToDownloadQueueCallback()
    ) {
        backgroundLaunch(
            addToDownloadQueueTask(downloadOrder, onAddedToTheQueue, this)
        )
    }

    /**
     * WorkManager holds the worker back until a connection exists and storage is not low.
     */
    internal fun initWorkManager() {

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresStorageNotLow(true)
            .build()

        val request = OneTimeWorkRequestBuilder<DownloadWorker>()
            .addTag(WorkerTag)
            .setConstraints(constraints)
            .build()

        // ExistingWorkPolicy.KEEP drops the new request while a "download_worker" unique work is
        // still pending or running. Repeated calls therefore never start a second worker.
        workManager.enqueueUniqueWork(
            "download_worker",
            ExistingWorkPolicy.KEEP,
            request
        )
    }


    /**
     * Only re-enqueues the unique work; under KEEP an existing worker is left untouched.
     */
    fun resumeDownloads() {
        initWorkManager()

    }

    /**
     * Runs through backgroundLaunch and returns its result. Both branches cancel all work tagged
     * WorkerTag, and only the branch with a current file also cleans it up.
     */
    fun cancelDownloads() = backgroundLaunch {
        //cancel all pending/running works and remove current download file from system/db
        val downloadFile = downloadRepository.getDownloadingFile()
        if (downloadFile != null) {
            // This clears the partial file and the system DownloadManager entry. It sets Paused
            // itself only when a filePath exists.
            val removed = removeFromDownloadManager(downloadFile)
            // Marking the file Paused again also covers the null-filePath case. observeDownload's
            // paused branch then shows the file as a paused active order.
            downloadFile.downloadStatus = DownloadStatus.Paused
            downloadRepository.updateDownloadFile(downloadFile)
            Log.i("yyy", "cancelDownload: ${downloadFile.productName} - removed: $removed")
            workManager.cancelAllWorkByTag(WorkerTag)
        } else {
            workManager.cancelAllWorkByTag(WorkerTag)
        }
    }

    fun attachToDownloadingFileCallback(listener: DownloadingFileCallback) {
        downloadingFileCallback = listener
    }

    fun detachFromDownloadingFileCallback(listener: DownloadingFileCallback) {
        if (downloadingFileCallback == listener) {
            downloadingFileCallback = null
        }
    }

    fun attachToOrderCompleteCallback(listener: OrderCompleteCallback) {
        orderCompleteCallback = listener
    }

    fun detachFromOrderCompleteCallback(listener: OrderCompleteCallback) {
        if (orderCompleteCallback == listener) {
            orderCompleteCallback = null
        }
    }

    /**
     * A file without orderId skips the order check and only notifies the downloading-file
     * listener.
     */
    fun onFileDownloaded(downloadFile: DownloadFile) {
        downloadFile.orderId?.let { orderId ->

            var orderIsCompleted = true
            // An order counts as complete only if every related file is Completed. Example: three
            // files with two Completed and one Downloading leaves the flag false. An empty related
            // list leaves it true.
            downloadRepository.getRelatedOrderDownloads(orderId).forEach {
                if (it.downloadStatus != DownloadStatus.Completed) {
                    orderIsCompleted = false
                }
            }
            if (orderIsCompleted) {
                downloadRepository.updateOrderStatus(orderId, DownloadStatus.Completed)
                val order =
                    downloadRepository.getDownloadOrderWithId(orderId, downloadFile.userId)
                // The order status is updated even when the order cannot be read back. The
                // listener is skipped in that case.
                if (order != null) {
                    orderCompleteCallback?.onOrderCompleted(order)
                }
            }
        }
        // Runs for every finished file, after the order check.
        mainThreadLaunch {
            downloadingFileCallback?.onFileDownloaded(downloadFile)
        }

    }

    /**
     * The return value is true when no exception occurred, even if there was neither a local file
     * nor a DownloadManager id. Any exception is logged and yields false.
     */
    internal suspend fun removeFromDownloadManager(downloadFile: DownloadFile): Boolean {
        return try {
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            if (downloadFile.filePath != null) {
                // The partial file is deleted and its name, path and byte count are reset to zero,
                // so a later download starts from the beginning. The reset state is persisted as
                // Paused.
                File(downloadFile.filePath!!).delete()
                downloadFile.fileName = null
                downloadFile.filePath = null
                downloadFile.soFarBytes = 0L
                downloadFile.downloadStatus = DownloadStatus.Paused
                downloadRepository.updateDownloadFile(downloadFile)
            }
            if (downloadFile.downloadManagerId != null) {
                // Removes the system DownloadManager entry by its stored id. The number of removed
                // rows is only logged.
                val rowsRemoved = downloadManager.remove(downloadFile.downloadManagerId!!)
                Log.i("yyy", "removeFromDownloadManager rowsRemoved: $rowsRemoved")
            }
            true

        } catch (e: Exception) {
            Log.i("yyy", "removeFromDownloadManager Exception: $e")
            false
        }
    }

    /**
     * Diagnostic only: logs all orders, then the files grouped as Paused, Enqueued, Completed and
     * Downloading, and returns nothing.
     */
    fun getAllDownloads() {
        backgroundLaunch {
            val allOrders = downloadRepository.getAllOrders()
            allOrders.forEach {
                Log.i("yyy", "orders: ${it.id} - ${it.productName} -status: ${it.downloadStatus}")
            }
            val allPausedDownloads = downloadRepository.getAllDownloadsWithStatus(DownloadStatus.Paused)
            allPausedDownloads.forEach {
                Log.i("yyy", "Paused: ${it.productName} -orderId: ${it.orderId}")
            }
            val allEnqueuedDownloads = downloadRepository.getAllDownloadsWithStatus(DownloadStatus.Enqueued)
            allEnqueuedDownloads.forEach {
                Log.i("yyy", "Enqueued: ${it.productName} -orderId: ${it.orderId}")
            }
            val allCompletedDownloads =
                downloadRepository.getAllDownloadsWithStatus(DownloadStatus.Completed)
            allCompletedDownloads.forEach {
                Log.i("yyy", "Completed: ${it.productName} -orderId: ${it.orderId} - path:${it.filePath}")
            }

            val allDownloadings =
                downloadRepository.getAllDownloadsWithStatus(DownloadStatus.Downloading)
            allDownloadings.forEach {
                Log.i("yyy", "Downloading: ${it.productName} -orderId: ${it.orderId}")
            }
        }
    }

    /**
     * Called once from init. The unfinished files and this manager's status callback are passed to
     * updateFileToLatestStatus before the pending orders are checked.
     */
    private fun updateAllUnfinishedDownloadsToLatestStatus() {
        backgroundLaunch {
            val unFinishedDownloads =
                downloadRepository.getUnFinishedDownloadFiles()
            updateFileToLatestStatus(
                context,
                unFinishedDownloads,
                updateLatestStatusCallback(this@MyDownloadManager)
            )
            // A pending order whose related files are all Completed is deleted together with its
            // file records rather than marked Completed. A pending order with no related files
            // meets this test too.
            downloadRepository.getAllPendingOrders().forEach {
                it.id?.let { orderId ->
                    var isOrderCompleted = true
                    downloadRepository.getRelatedOrderDownloads(orderId).forEach { file ->
                        if (file.downloadStatus != DownloadStatus.Completed) isOrderCompleted = false
                    }
                    if (isOrderCompleted) {
                        Log.i("yyy", "all files downloaded but order did not completed! ")
                        removeOrderAndItsFiles(orderId)
                    }
                }
            }
        }
    }

    /**
     * The music directory is null when external storage is unavailable, and then only the
     * repository is cleared. listFiles is not recursive, and File.delete returns false for a
     * non-empty directory without throwing.
     */
    fun clearAllDownloads() {
        backgroundLaunch {
            //delete all downloaded files and clear the db
            val musicFolder = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
            musicFolder?.listFiles()?.forEach {
                Log.i("yyy", "clearAllDownloads: ${it.name}")
                it.delete()
            }
            downloadRepository.deleteAllDownloads()
        }
    }

    /**
     * Every pending order and its file records are removed, one order at a time.
     */
    fun clearPendingDownloads() {
        backgroundLaunch {
            //remove all pending orders and their files from db
            downloadRepository.getAllPendingOrders().forEach {
                Log.i("yyy", "clearPendingDownloads: ${it.productName}")
                removeOrderAndItsFiles(it.id)
            }
        }
    }

    /**
     * Calls the repository synchronously on the caller's thread.
     */
    fun isDownloadingAnyFile(): Boolean {
        return downloadRepository.getDownloadingFile() != null
    }

    /**
     * Cancelling the previous job first means only the latest userId and callback are polled by
     * this method.
     */
    fun attachToDownloadingFiles(userId: Int, downloadQueueCallback: DownloadQueueCallback) {
        downloadingJob?.cancel("Job restarted")
        downloadingJob = backgroundLaunch {
            observeDownload(userId,downloadQueueCallback)
        }

    }

    /**
     * Does nothing when no queue callback is attached.
     */
    fun resumeObserversIfInternetReconnects() {
        Log.i("yyy", "resumeObserversIfInternetReconnects: $queueCallback")
        queueCallback?.attachAgainToDownloads()
    }

    /**
     * lastOrderId and lastFileProductId start at 0, and a file without an order maps to orderId 0.
     * The loop ends only when keepCollecting turns false or the job is cancelled at delay.
     */
    private suspend fun observeDownload(
        userId: Int,
        downloadQueueCallback: DownloadQueueCallback
    ) {
        queueCallback = downloadQueueCallback
        var keepCollecting = true
        var lastOrderId = 0L
        var lastFileProductId = 0
        var zeroCount = 0
        while (keepCollecting) {
            val downloadingFile = downloadRepository.getDownloadingFile()
            // A file is actively downloading, so the idle counter resets.
            if (downloadingFile != null) {
                zeroCount = 0
                val orderId = downloadingFile.orderId ?: 0L
                //active file is changed but active order is not changed
                if (lastFileProductId != downloadingFile.productId && lastOrderId == orderId) {
                    lastFileProductId = downloadingFile.productId
                    val updatedOrderFiles = downloadRepository.getSortedOrderFiles(orderId)
                    mainThreadLaunch(updateSortedOrderFiles(this, updatedOrderFiles))

                }
                //active file && active order changed
                val activeOrder = convertDownloadFileToActiveOrder(downloadingFile, userId)
                // The enqueued list excludes the active order, so the queue does not show it
                // twice. The active order itself is sent every tick.
                if (lastOrderId != orderId) {
                    lastOrderId = orderId
                    val enqueuedOrders = downloadRepository.getOrdersWithStatus(
                        userId = userId,
                        downloadStatus = DownloadStatus.Enqueued
                    ).filter { order ->
                        order.id == null || order.id != orderId
                    }
                    mainThreadLaunch(notifyEnqueuedOrders(this, activeOrder, enqueuedOrders))

                }
                mainThreadLaunch(notifyActiveOrder(this, activeOrder))
                delay(DEFAULT_UPDATE_DELAY)
            } else {
                val enqueuedOrders = downloadRepository.getOrdersWithStatus(
                    userId = userId,
                    downloadStatus = DownloadStatus.Enqueued
                )
                // With nothing downloading, the first paused file is preferred over enqueued ones.
                // It is shown as a paused active order, and polling stops.
                val pausedFiles = downloadRepository.getAllDownloadsWithStatus(DownloadStatus.Paused)
                if (pausedFiles.isNotEmpty()) {
                    zeroCount = 0
                    val pausedFile = pausedFiles[0]
                    val orderId = pausedFile.orderId ?: 0L
                    val activeFiles = downloadRepository.getSortedOrderFiles(orderId)
                    val activeOrder = convertDownloadFileToActiveOrder(pausedFile, userId)
                    // This tells the UI that the order is not progressing even though it is
                    // presented as active.
                    activeOrder.isInPausedStatus = true
                    mainThreadLaunch {
                        queueCallback?.onActiveOrderFileUpdated(activeOrder)
                        queueCallback?.onOrderActiveFiles(activeFiles)
                        queueCallback?.onQueueDownloadOrders(
                            listOf(activeOrder) + enqueuedOrders.filter {
                                it.id != pausedFile.orderId
                            })

                    }
                    keepCollecting = false
                } else {
                    // zeroCount is checked before it is incremented, so the fallback runs on the
                    // third consecutive idle tick (counts 0 and 1 skip, 2 proceeds). Until
                    // enqueued files exist, polling continues every second.
                    if (enqueuedOrders.isNotEmpty()) {
                        Log.i("yyy", "attachToDownloadingFiles: to be safe check")
                        if (zeroCount > 1) {
                            val enqueuedFiles = downloadRepository.getAllDownloadsWithStatus(DownloadStatus.Enqueued)
                            if (enqueuedFiles.isNotEmpty()) {

                                val enqueuedFile = enqueuedFiles[0]
                                val orderId = enqueuedFile.orderId ?: 0L
                                val activeFiles = downloadRepository.getSortedOrderFiles(orderId)
                                val activeOrder = convertDownloadFileToActiveOrder(enqueuedFile, userId)
                                activeOrder.isInPausedStatus = true
                                mainThreadLaunch {
                                    queueCallback?.onActiveOrderFileUpdated(activeOrder)
                                    queueCallback?.onOrderActiveFiles(activeFiles)
                                    queueCallback?.onQueueDownloadOrders(
                                        listOf(activeOrder) + enqueuedOrders.filter {
                                            it.id != enqueuedFile.orderId
                                        })
                                }
                                // Polling stops only when an enqueued file was found; otherwise
                                // the loop goes on.
                                keepCollecting = false
                            }
                        }
                        zeroCount++

                    } else {
                        // Neither paused files nor enqueued orders remain, so the listener is told
                        // there is no download and polling stops.
                        mainThreadLaunch {
                            queueCallback?.onNoActiveDownload()
                        }
                        keepCollecting = false
                        zeroCount = 0
                    }
                }

                delay(DEFAULT_UPDATE_DELAY)
            }
        }
    }

    /**
     * The stored order is used when the file's orderId and the userId find one. Otherwise an order
     * without an id is built from the file's product fields. Both paths mark it active and attach
     * the file in memory.
     */
    private fun convertDownloadFileToActiveOrder(
        downloadFile: DownloadFile,
        userId: Int
    ): DownloadOrder {
        if (downloadFile.orderId != null) {
            downloadRepository.getDownloadOrderWithId(downloadFile.orderId!!, userId)
                ?.let { order ->
                    order.activeFile = downloadFile
                    order.isActiveDownload = true
                    return order
                }
        }
        return DownloadOrder(
            productId = downloadFile.productId,
            productName = downloadFile.productName,
            productSinger = downloadFile.productSinger,
            productAvatar = downloadFile.productAvatar,
            userId = downloadFile.userId,
            downloadType = downloadFile.downloadType
        ).apply {
            activeFile = downloadFile
            isActiveDownload = true
        }

    }

    /**
     * Returns the whole order, or null when none matches the product, user and type.
     */
    fun getOrderStatus(
        productId: Int,
        userId: Int,
        downloadType: DownloadType
    ): DownloadOrder? {
        return downloadRepository.getOrderWithProductId(
            productId, userId, downloadType
        )
    }

    /**
     * Only the currently registered callback can detach. Doing so also stops the polling job.
     */
    fun detachFromDownloadingQueue(downloadQueueCallback: DownloadQueueCallback) {
        if (queueCallback == downloadQueueCallback) {
            downloadingJob?.cancel("Detached from download manager")
            queueCallback = null

        }
    }

    /**
     * A null id is ignored. File records are deleted before the order row.
     */
    fun removeOrderAndItsFiles(orderId: Long?) {
        orderId?.let {
            downloadRepository.deleteOrderFiles(orderId)
            downloadRepository.deleteOrderById(orderId)

        }
    }

    /**
     * The local file is deleted when a path is set, and then the record. The order itself stays.
     */
    fun removeOrderSingleFile(orderId: Long?, productId: Int) {
        orderId?.let { id ->
            downloadRepository.getOrdersSingleFile(id, productId)?.let { file ->
                if (file.filePath != null) {
                    File(file.filePath ?: "").delete()
                    Log.i("yyy", "removeOrderSingleFile: ${file.productName} deleted")
                }
                downloadRepository.deleteDownloadFile(file)
            }
        }
    }

    /**
     * Returns the launched Job so callers can wait for or cancel the removal. resumeAfter is
     * passed through to the task unchanged.
     */
    fun removeActiveOrder(
        orderId: Long,
        userId: Int,
        downloadQueueCallback: DownloadQueueCallback,
        resumeAfter: Boolean = false
    ): Job {
        return backgroundLaunch(
            removeActiveOrderTask(
                resumeAfter,
                this,
                orderId,
                userId,
                downloadQueueCallback
            )
        )
    }

    /**
     * Same pattern as removeActiveOrder, but for a single file.
     */
    fun removeActiveFile(
        downloadFile: DownloadFile,
        downloadQueueCallback: DownloadQueueCallback,
        resumeAfter: Boolean = false
    ): Job {
        return backgroundLaunch(
            removeActiveFileTask(resumeAfter, this, downloadFile, downloadQueueCallback)
        )
    }

    /**
     * First looks for a Music-type order for the song. If one exists, its file (from disk and
     * repository) and the order are removed. Otherwise a standalone file with that product id is
     * removed.
     */
    fun removeSingleSong(songId: Int, userId: Int) {
        val order = downloadRepository.getOrderWithProductId(
            songId,
            userId,
            DownloadType.Music
        )
        if (order != null) {
            Log.i("yyy", "removeSingleSong order: $order")
            val file = order.id?.let {
                downloadRepository.getOrdersSingleFile(it, songId)
            }
            if (file != null) {
                if (file.filePath != null) {
                    File(file.filePath ?: "").delete()
                }
                downloadRepository.deleteDownloadFile(file)
            }
            // The order is deleted even when it has no id or no matching file.
            downloadRepository.deleteOrder(order)
        } else {
            val file = downloadRepository.getDownloadFileWithProductId(songId, userId)
            Log.i("yyy", "removeSingleSong file: $file")
            if (file != null) {
                if (file.filePath != null) {
                    File(file.filePath ?: "").delete()
                }
                downloadRepository.deleteDownloadFile(file)
            }
        }
    }

    fun getDownloadedSongs(userId: Int): List<DownloadFile> {
        return downloadRepository.getUserSingleMusicFiles(userId)
    }

    fun getDownloadedAlbums(userId: Int): List<DownloadOrder> {
        return downloadRepository.getUserDownloadedOrders(userId, DownloadType.Album)
    }

    fun getDownloadedPlaylists(userId: Int): List<DownloadOrder> {
        return downloadRepository.getUserDownloadedOrders(userId, DownloadType.Playlist)
    }

    /**
     * Only Completed files are attached. A null order id yields an empty list.
     */
    fun getDownloadedAlbum(userId: Int, albumId: Int): DownloadOrder? {
        return downloadRepository.getUserDownloadedOrder(userId, albumId, DownloadType.Album)
            ?.apply {
                downloadFiles = this.id?.let { orderId ->
                    downloadRepository.getRelatedOrderDownloads(orderId)
                        .filter { it.downloadStatus == DownloadStatus.Completed }
                } ?: emptyList()
            }
    }

    /**
     * Combines the completed files of the album's order with the single files whose parent is the
     * album, and sorts them with albumDownloadedFilesComparator. A missing order contributes an
     * empty list.
     */
    fun getAlbumDownloadedFiles(userId: Int, albumId: Int): List<DownloadFile> {
        val albumFiles = downloadRepository.getOrderWithProductId(
            albumId,
            userId,
            DownloadType.Album
        )
            ?.let { order ->
                order.id?.let { orderId ->
                    downloadRepository.getRelatedOrderDownloads(orderId)
                        .filter { it.downloadStatus == DownloadStatus.Completed }
                } ?: emptyList()
            } ?: emptyList()
        return (albumFiles + downloadRepository.getParentSingleFiles(userId, albumId)).sortedWith(
            albumDownloadedFilesComparator()
        )
    }

    /**
     * Null when no album order exists for this user.
     */
    fun getAlbumDownloadStatus(userId: Int, albumId: Int): DownloadStatus? {
        return downloadRepository.getOrderWithProductId(
            albumId,
            userId,
            DownloadType.Album
        )?.downloadStatus
    }

    /**
     * Playlist counterpart of getDownloadedAlbum, also limited to Completed files.
     */
    fun getDownloadedPlaylist(userId: Int, playlistId: Int): DownloadOrder? {
        return downloadRepository.getUserDownloadedOrder(userId, playlistId, DownloadType.Playlist)
            ?.apply {
                downloadFiles = this.id?.let { orderId ->
                    downloadRepository.getRelatedOrderDownloads(orderId)
                        .filter { it.downloadStatus == DownloadStatus.Completed }
                } ?: emptyList()
            }

    }

    /**
     * Combines the completed files of the playlist order with the playlist's single files, ordered
     * by playlistDownloadedFilesComparator.
     */
    fun getPlaylistDownloadedFiles(userId: Int, playlistId: Int): List<DownloadFile> {
        val playlistFiles = downloadRepository.getOrderWithProductId(
            playlistId,
            userId,
            DownloadType.Playlist
        )
            ?.let { order ->
                order.id?.let { orderId ->
                    downloadRepository.getRelatedOrderDownloads(orderId)
                        .filter { it.downloadStatus == DownloadStatus.Completed }
                } ?: emptyList()
            } ?: emptyList()
        return (playlistFiles + downloadRepository.getParentSingleFiles(
            userId, playlistId
        )).sortedWith(
            playlistDownloadedFilesComparator()
        )
    }

    fun getPlaylistDownloadStatus(userId: Int, playlistId: Int): DownloadStatus? {
        return downloadRepository.getOrderWithProductId(
            playlistId,
            userId,
            DownloadType.Playlist
        )?.downloadStatus
    }

    /**
     * Radio-type records are reported as null here and returned only by getRadioDownloadFile.
     */
    fun getDownloadFile(songId: Int, userId: Int): DownloadFile? {
        return downloadRepository.getDownloadFileWithProductId(songId, userId)?.let {
            if (it.downloadType == DownloadType.Radio)
                null
            else
                it
        }
    }

    /**
     * Inverse of getDownloadFile: only Radio-type records are returned.
     */
    fun getRadioDownloadFile(mediaId: Int, userId: Int): DownloadFile? {
        return downloadRepository.getDownloadFileWithProductId(mediaId, userId)?.let {
            if (it.downloadType == DownloadType.Radio)
                it
            else
                null
        }
    }

    companion object {
        /**
         * The same tag is added by initWorkManager and used by cancelDownloads, which is what lets
         * cancellation reach the enqueued worker.
         */
        private const val WorkerTag = "DownloadWorker"
        const val DEFAULT_DOWNLOAD_PRIORITY = 0
        const val DEFAULT_RETRY_DELAY = 2_000L
        /**
         * Polling interval of observeDownload in milliseconds.
         */
        const val DEFAULT_UPDATE_DELAY = 1_000L
        const val MAX_NOT_ACTIVE_RETRY = 1
        const val MAX_DOWNLOAD_RETRY = 4
        const val ACTION_CANCEL_DOWNLOAD = "ACTION_CANCEL_DOWNLOAD"
    }
}
