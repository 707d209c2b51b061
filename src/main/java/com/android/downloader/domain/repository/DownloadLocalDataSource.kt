/*
 * Storage contract for download orders and their files, with lookups by user, product, order and
 * status, plus inserts, updates and deletes. Calls without suspend block the caller, so they
 * should be kept off the main thread. The suspend ones must be called from a coroutine.
 * getDownloadingFileFlow returns a Flow that callers collect to follow changes.
 */
package com.android.downloader.domain.repository

import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadStatus
import com.android.downloader.domain.model.DownloadType
import kotlinx.coroutines.flow.Flow

interface DownloadLocalDataSource {
    /**
     * Returns null when no order matches the user, product and type.
     */
    fun getUserDownloadedOrder(userId: Int, productId: Int, downloadType: DownloadType): DownloadOrder?
    fun getUserSingleMusicFiles(userId: Int): List<DownloadFile>
    fun getDownloadFileWithProductId(productId: Int, userId: Int): DownloadFile?
    fun getDownloadOrderWithId(orderId: Long, userId: Int): DownloadOrder?
    fun getAllOrders(): List<DownloadOrder>
    /**
     * Returns the Long id of the inserted order.
     */
    fun insertDownloadOrder(downloadOrder: DownloadOrder): Long
    fun insertDownloadRecord(downloadFile: DownloadFile)
    suspend fun updateDownloadFile(downloadFile: DownloadFile)
    suspend fun getUnFinishedDownloadFiles(): List<DownloadFile>
    suspend fun getDownloadWithDownloadId(downloadId: Long): DownloadFile?
    fun getUserDownloadedOrders(userId: Int, downloadType: DownloadType): List<DownloadOrder>
    /**
     * downloadStatus defaults to Completed, so callers that leave it out get only files in that
     * status.
     */
    fun getAllDownloadedFiles(
        userId: Int,
        downloadType: DownloadType,
        downloadStatus: DownloadStatus = DownloadStatus.Completed
    ): List<DownloadFile>
    fun updateOrderStatus(orderId: Long, downloadStatus: DownloadStatus)
    fun getAllPendingOrders(): List<DownloadOrder>
    /**
     * Nullable result; callers must handle the case where nothing matches.
     */
    fun getDownloadingFile(): DownloadFile?
    fun getSortedOrderFiles(orderId: Long): List<DownloadFile>
    /**
     * Each delete returns an Int result from the store.
     */
    fun deleteOrderById(orderId: Long): Int
    fun deleteOrder(downloadOrder: DownloadOrder): Int
    fun deleteDownloadFile(downloadFile: DownloadFile): Int
    fun deleteOrderFiles(orderId: Long)
    fun getOrdersSingleFile(orderId: Long, productId: Int): DownloadFile?
    fun getRelatedOrderDownloads(orderId: Long): List<DownloadFile>
    suspend fun deleteAllDownloads()
    fun getAllQueueFiles(userId: Int): List<DownloadFile>
    fun getParentSingleFiles(userId: Int, parentId: Int): List<DownloadFile>
    fun getDownloadingFileFlow(): Flow<DownloadFile?>
    fun getOrdersWithStatus(userId: Int, downloadStatus: DownloadStatus): List<DownloadOrder>
    fun getOrderWithProductId(productId: Int, userId: Int, downloadType: DownloadType): DownloadOrder?
    suspend fun getAllDownloadsWithStatus(downloadStatus: DownloadStatus): List<DownloadFile>
}
