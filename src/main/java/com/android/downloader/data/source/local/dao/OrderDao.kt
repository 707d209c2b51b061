package com.android.downloader.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadStatus
import com.android.downloader.domain.model.DownloadType

/**
 * Access to the orders table. Nothing in these queries removes the downloadedFiles rows linked by
 * downloadOrderId; DownloadDao.deleteOrderFiles does that separately.
 */
@Dao
interface OrderDao {
    // Insert record to order table with default conflict strategy.
    @Insert
    fun insertDownloadRecord(downloadOrder: DownloadOrder): Long

    // Get all download orders associated with given  user and download type and status.
    @Query("SELECT * FROM orders WHERE downloadStatus = :downloadStatus AND userId == :userId AND downloadType = :downloadType")
    fun getUserDownloadOrders(userId: Int, downloadType: DownloadType, downloadStatus: DownloadStatus): List<DownloadOrder>

    // Get the order with given ID
    @Query("SELECT * FROM orders WHERE orderId = :orderId AND userId == :userId")
    fun getDownloadOrderWithId(orderId: Long, userId: Int): DownloadOrder?

    // Get the download order associated with product ID. Null if not available
    @Query("SELECT * FROM orders WHERE productId = :productId AND userId == :userId AND downloadType == :downloadType")
    fun getDownloadOrderWithProductId(
        productId: Int,
        userId: Int,
        downloadType: DownloadType
    ): DownloadOrder?

    // Get all orders of the given user with given download status
    @Query("SELECT * FROM orders WHERE userId == :userId AND downloadStatus = :downloadStatus")
    fun getOrdersWithStatus(userId: Int, downloadStatus: DownloadStatus): List<DownloadOrder>

    // Get all download orders that are not in given state.
    @Query("SELECT * FROM orders WHERE downloadStatus != :downloadStatus")
    fun getAllPendingOrders(downloadStatus: DownloadStatus): List<DownloadOrder>

    // Update download order with given order ID to given download status
    @Query(
        "UPDATE orders SET downloadStatus = :downloadStatus WHERE orderId = :orderId"
    )
    /**
     * Returns nothing. An unknown orderId updates zero rows without any error being raised.
     */
    fun updateOrderStatus(orderId: Long, downloadStatus: DownloadStatus)

    // Get all download orders
    @Query("SELECT * FROM orders")
    fun getAllOrders(): List<DownloadOrder>

    /**
     * Matched by primary key; returns the number of rows deleted, which is 0 when the order is not
     * stored.
     */
    @Delete
    fun deleteOrder(downloadOrder: DownloadOrder): Int

    /**
     * Returns the number of rows removed, which is 0 when no order has this orderId.
     */
    @Query("DELETE FROM orders WHERE orderId = :orderId")
    fun deleteOrderById(orderId: Long): Int

    // Delete all orders within database.
    @Query("DELETE FROM orders")
    suspend fun deleteAllOrders()
}
