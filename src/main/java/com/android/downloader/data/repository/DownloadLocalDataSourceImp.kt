/*
 * Implements the local download data source by forwarding most calls to two injected DAOs, one for
 * download files and one for orders, and holds no other state. A few methods add logic of their
 * own: listing an order's files grouped by status, returning a user's order only when it is
 * completed, and deleting an order's files from disk as well as their rows.
 */
package com.android.downloader.data.repository

import android.util.Log
import com.android.downloader.data.source.local.dao.DownloadDao
import com.android.downloader.data.source.local.dao.OrderDao
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadStatus
import com.android.downloader.domain.model.DownloadType
import com.android.downloader.domain.repository.DownloadLocalDataSource
import ritm.center.core.util.backgroundLaunch
import java.io.File
import javax.inject.Inject

class DownloadLocalDataSourceImp @Inject constructor(
    private val downloadDao: DownloadDao,
    private val orderDao: OrderDao
) : DownloadLocalDataSource {
    override fun insertDownloadRecord(downloadFile: DownloadFile) {
        downloadDao.insertDownloadRecord(downloadFile)
    }

    override fun deleteDownloadFile(downloadFile: DownloadFile) =
        downloadDao.deleteFile(downloadFile)

    /**
     * Clears both tables, orders first and then download files.
     */
    override suspend fun deleteAllDownloads() {
        orderDao.deleteAllOrders()
        downloadDao.deleteAll()
    }

    override fun getDownloadFileWithProductId(productId: Int, userId: Int): DownloadFile? {
        return downloadDao.getDownloadFileWithProductId(productId, userId)
    }

    override suspend fun getAllDownloadsWithStatus(downloadStatus: DownloadStatus) =
        downloadDao.getAllDownloadsWithStatus(downloadStatus)

    override suspend fun getDownloadWithDownloadId(downloadId: Long) =
        downloadDao.getDownloadWithDownloadId(downloadId)

    override suspend fun getUnFinishedDownloadFiles() = downloadDao.getUnFinishedDownloads()
    override fun getDownloadingFile() = downloadDao.getDownloadingFile()
    override fun getDownloadingFileFlow() = downloadDao.getDownloadingFileFlow()
    override fun getAllQueueFiles(userId: Int) = downloadDao.getAllQueueFiles(userId)
    override fun getAllDownloadedFiles(
        userId: Int,
        downloadType: DownloadType,
        downloadStatus: DownloadStatus,
    ) =
        downloadDao.getAllDownloadedFiles(userId, downloadType, downloadStatus)

    /**
     * Uses the DAO overload without a status argument and fixes the type to Music.
     */
    override fun getUserSingleMusicFiles(userId: Int) =
        downloadDao.getAllDownloadedFiles(userId, DownloadType.Music)

    /**
     * Parent singles are limited to the Music type.
     */
    override fun getParentSingleFiles(userId: Int, parentId: Int): List<DownloadFile> =
        downloadDao.getParentSingleFiles(userId, parentId, DownloadType.Music)

    override suspend fun updateDownloadFile(downloadFile: DownloadFile) {
        downloadDao.updateDownloadFile(downloadFile)
    }

    /**
     * Returns the id the DAO gives back for the inserted order.
     */
    override fun insertDownloadOrder(downloadOrder: DownloadOrder): Long =
        orderDao.insertDownloadRecord(downloadOrder)

    override fun updateOrderStatus(orderId: Long, downloadStatus: DownloadStatus) {
        orderDao.updateOrderStatus(orderId, downloadStatus)
    }

    override fun getRelatedOrderDownloads(orderId: Long): List<DownloadFile> {
        return downloadDao.getRelatedOrderDownloads(orderId)
    }

    /**
     * Groups an order's files by status and keeps the DAO's order within each group: Downloading
     * and Paused first, then Enqueued, then Completed. For example, files Completed A, Enqueued B,
     * Paused C come back as C, B, A; a file in any other status is left out of the result.
     */
    override fun getSortedOrderFiles(orderId: Long): List<DownloadFile> {
        val files = downloadDao.getRelatedOrderDownloads(orderId)
        val inProgresses =
            files.filter {
                it.downloadStatus == DownloadStatus.Downloading || it.downloadStatus == DownloadStatus.Paused
            }
        val inQueue = files.filter { it.downloadStatus == DownloadStatus.Enqueued }
        val completed = files.filter { it.downloadStatus == DownloadStatus.Completed }
        return inProgresses + inQueue + completed
    }

    override fun getOrdersSingleFile(orderId: Long, productId: Int): DownloadFile? {
        return downloadDao.getOrdersSingleFile(orderId, productId)
    }

    override fun getDownloadOrderWithId(orderId: Long, userId: Int) =
        orderDao.getDownloadOrderWithId(orderId, userId)

    override fun getOrderWithProductId(
        productId: Int,
        userId: Int,
        downloadType: DownloadType,
    ) = orderDao.getDownloadOrderWithProductId(productId, userId, downloadType)

    /**
     * Only orders with Completed status for the given user and type are requested.
     */
    override fun getUserDownloadedOrders(userId: Int, downloadType: DownloadType) =
        orderDao.getUserDownloadOrders(userId, downloadType, DownloadStatus.Completed)

    /**
     * Looks the order up by product and returns it only when its status is Completed; otherwise it
     * returns null, as it also does when no order exists.
     */
    override fun getUserDownloadedOrder(
        userId: Int, productId: Int, downloadType: DownloadType,
    ): DownloadOrder? {
        val order =
            orderDao.getDownloadOrderWithProductId(productId, userId, downloadType)
        return order?.let { if (order.downloadStatus == DownloadStatus.Completed) order else null }
    }

    override fun getOrdersWithStatus(
        userId: Int,
        downloadStatus: DownloadStatus,
    ) = orderDao.getOrdersWithStatus(userId, downloadStatus)

    /**
     * Pending here means orders with Enqueued status, across all users.
     */
    override fun getAllPendingOrders() = orderDao.getAllPendingOrders(DownloadStatus.Enqueued)

    override fun getAllOrders() = orderDao.getAllOrders()

    /**
     * The rows are read first so their paths are still known. Disk deletes are handed to
     * backgroundLaunch while the row delete follows directly, so the rows may be gone before the
     * files are. Rows with a null filePath have no disk file to remove.
     */
    override fun deleteOrderFiles(orderId: Long) {
        val files = downloadDao.getRelatedOrderDownloads(orderId)
        backgroundLaunch {
            files.forEach {
                val filePath = it.filePath
                if (filePath != null) {
                    val file = File(filePath)
                    // File.delete returns false rather than throwing when the file is missing, and
                    // the log line runs either way.
                    file.delete()
                    Log.i("yyy", "deleteOrderFiles: ${it.productName} deleted")
                }
            }
        }
        downloadDao.deleteOrderFiles(orderId)
    }

    override fun deleteOrderById(orderId: Long) = orderDao.deleteOrderById(orderId)
    override fun deleteOrder(downloadOrder: DownloadOrder): Int {
        return orderDao.deleteOrder(downloadOrder)
    }
}
