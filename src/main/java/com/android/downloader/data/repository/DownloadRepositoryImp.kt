/*
 * Serves as the repository for downloaded files and download orders by forwarding every call, with
 * its arguments unchanged, to the injected local data source and returning that source's result as
 * is. Suspend functions must be awaited from a coroutine, while the plain functions run
 * synchronously on the caller's thread. One method hands back a Flow, so callers can watch the
 * currently downloading file instead of polling.
 */
package com.android.downloader.data.repository

import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadStatus
import com.android.downloader.domain.model.DownloadType
import com.android.downloader.domain.repository.DownloadLocalDataSource
import com.android.downloader.domain.repository.DownloadRemoteDataSource
import com.android.downloader.domain.repository.DownloadRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Both sources arrive through constructor injection, so the dependency graph supplies them rather
 * than callers building this class.
 */
class DownloadRepositoryImp @Inject constructor(
    private val downloadLocalDataSource: DownloadLocalDataSource,
    private val downloadRemoteDataSource: DownloadRemoteDataSource,
): DownloadRepository {

    override fun insertDownloadRecord(downloadFile: DownloadFile) {
        downloadLocalDataSource.insertDownloadRecord(downloadFile)
    }

    override fun deleteDownloadFile(downloadFile: DownloadFile): Int {
        return downloadLocalDataSource.deleteDownloadFile(downloadFile)
    }

    /**
     * Suspend, so it has to be called from a coroutine; the repository adds no dispatcher switch
     * of its own.
     */
    override suspend fun deleteAllDownloads() {
        downloadLocalDataSource.deleteAllDownloads()
    }

    /**
     * Yields null when the local source finds no file for that product and user pair, and callers
     * must handle that null.
     */
    override fun getDownloadFileWithProductId(productId: Int, userId: Int): DownloadFile? {
        return downloadLocalDataSource.getDownloadFileWithProductId(productId, userId)
    }

    override suspend fun getAllDownloadsWithStatus(downloadStatus: DownloadStatus): List<DownloadFile> {
        return downloadLocalDataSource.getAllDownloadsWithStatus(downloadStatus)
    }

    override suspend fun getDownloadWithDownloadId(downloadId: Long): DownloadFile? {
        return downloadLocalDataSource.getDownloadWithDownloadId(downloadId)
    }

    override suspend fun getUnFinishedDownloadFiles(): List<DownloadFile> {
        return downloadLocalDataSource.getUnFinishedDownloadFiles()
    }

    /**
     * One-off read: the result reflects the moment of the call and is not updated afterwards,
     * unlike the Flow variant below.
     */
    override fun getDownloadingFile(): DownloadFile? {
        return downloadLocalDataSource.getDownloadingFile()
    }

    /**
     * The Flow is returned without being collected or transformed, so what it emits, and when, is
     * decided by the local source and the collector.
     */
    override fun getDownloadingFileFlow(): Flow<DownloadFile?> {
        return downloadLocalDataSource.getDownloadingFileFlow()
    }

    override fun getAllQueueFiles(userId: Int): List<DownloadFile> {
        return downloadLocalDataSource.getAllQueueFiles(userId)
    }

    /**
     * All three filters go straight through in the same order, and no defaults are applied here,
     * so callers must always pick both type and status.
     */
    override fun getAllDownloadedFiles(
        userId: Int,
        downloadType: DownloadType,
        downloadStatus: DownloadStatus
    ): List<DownloadFile> {
        return downloadLocalDataSource.getAllDownloadedFiles(userId, downloadType, downloadStatus)
    }

    override fun getUserSingleMusicFiles(userId: Int): List<DownloadFile> {
        return downloadLocalDataSource.getUserSingleMusicFiles(userId)
    }

    override fun getParentSingleFiles(userId: Int, parentId: Int): List<DownloadFile> {
        return downloadLocalDataSource.getParentSingleFiles(userId, parentId)
    }

    override suspend fun updateDownloadFile(downloadFile: DownloadFile) {
        downloadLocalDataSource.updateDownloadFile(downloadFile)
    }

    /**
     * Returns the Long the local source produces for the new order; the order lookups and deletes
     * below take a Long orderId of the same type.
     */
    override fun insertDownloadOrder(downloadOrder: DownloadOrder): Long {
        return downloadLocalDataSource.insertDownloadOrder(downloadOrder)
    }

    override fun updateOrderStatus(orderId: Long, downloadStatus: DownloadStatus) {
        downloadLocalDataSource.updateOrderStatus(orderId, downloadStatus)
    }

    override fun getRelatedOrderDownloads(orderId: Long): List<DownloadFile> {
        return downloadLocalDataSource.getRelatedOrderDownloads(orderId)
    }

    override fun getSortedOrderFiles(orderId: Long): List<DownloadFile> {
        return downloadLocalDataSource.getSortedOrderFiles(orderId)
    }

    override fun getOrdersSingleFile(orderId: Long, productId: Int): DownloadFile? {
        return downloadLocalDataSource.getOrdersSingleFile(orderId, productId)
    }

    override fun getDownloadOrderWithId(orderId: Long, userId: Int): DownloadOrder? {
        return downloadLocalDataSource.getDownloadOrderWithId(orderId, userId)
    }

    override fun getOrderWithProductId(
        productId: Int,
        userId: Int,
        downloadType: DownloadType
    ): DownloadOrder? {
        return downloadLocalDataSource.getOrderWithProductId(productId, userId, downloadType)
    }

    override fun getUserDownloadedOrders(userId: Int, downloadType: DownloadType): List<DownloadOrder> {
        return downloadLocalDataSource.getUserDownloadedOrders(userId, downloadType)
    }

    override fun getUserDownloadedOrder(
        userId: Int,
        productId: Int,
        downloadType: DownloadType
    ): DownloadOrder? {
        return downloadLocalDataSource.getUserDownloadedOrder(userId, productId, downloadType)
    }

    override fun getOrdersWithStatus(
        userId: Int,
        downloadStatus: DownloadStatus
    ): List<DownloadOrder> {
        return downloadLocalDataSource.getOrdersWithStatus(userId, downloadStatus)
    }

    override fun getAllPendingOrders(): List<DownloadOrder> {
        return downloadLocalDataSource.getAllPendingOrders()
    }

    override fun getAllOrders(): List<DownloadOrder> {
        return downloadLocalDataSource.getAllOrders()
    }

    /**
     * Deleting an order's files and deleting the order itself are separate calls here; the
     * repository does not chain them, so callers needing both must make both.
     */
    override fun deleteOrderFiles(orderId: Long) {
        return downloadLocalDataSource.deleteOrderFiles(orderId)
    }

    override fun deleteOrderById(orderId: Long): Int {
        return downloadLocalDataSource.deleteOrderById(orderId)
    }

    /**
     * Deletes by the passed object, whereas deleteOrderById needs only the id; both return the
     * local source's Int unchanged.
     */
    override fun deleteOrder(downloadOrder: DownloadOrder): Int {
        return downloadLocalDataSource.deleteOrder(downloadOrder)
    }
}
