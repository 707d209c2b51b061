package com.android.downloader.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadStatus
import com.android.downloader.domain.model.DownloadType

import kotlinx.coroutines.flow.Flow

/**
 * The Data Access Object for the Download local db.
 */
@Dao
interface DownloadDao {

    /**
     * Uses the default ABORT conflict strategy, so inserting a row whose primary key already
     * exists throws instead of replacing it.
     */
    @Insert
    fun insertDownloadRecord(downloadFile: DownloadFile)

    /**
     * The row is matched by primary key; if no row has that key, nothing is written and no error
     * is raised.
     */
    @Update
    suspend fun updateDownloadFile(downloadFile: DownloadFile)

    /**
     * Matched by primary key; returns the number of rows deleted, which is 0 when the file is not
     * stored.
     */
    @Delete
    fun deleteFile(downloadFile: DownloadFile): Int

    /**
     * Returns null when no row has this downloadId.
     */
    @Query("SELECT * FROM downloadedFiles WHERE downloadId == :downloadId")
    suspend fun getDownloadWithDownloadId(downloadId: Long): DownloadFile?

    // Get all downloads that are not completed.
    @Query("SELECT * FROM downloadedFiles WHERE downloadStatus != :downloadStatus")
    suspend fun getUnFinishedDownloads(downloadStatus: DownloadStatus = DownloadStatus.Completed): List<DownloadFile>

    // Delete all downloads.
    @Query("DELETE FROM downloadedFiles")
    suspend fun deleteAll()

    // Find the single downloaded file with matching ID.
    @Query("SELECT * FROM downloadedFiles WHERE productId == :productId AND userId == :userId")
    fun getDownloadFileWithProductId(productId: Int, userId: Int): DownloadFile?

    // Find the order single file with productId within order with ID orderId
    @Query("SELECT * FROM downloadedFiles WHERE downloadOrderId == :orderId AND productId == :productId")
    fun getOrdersSingleFile(orderId: Long, productId: Int): DownloadFile?

    // Find all downloads associated with given order sorted by download time
    @Query("SELECT * FROM downloadedFiles WHERE downloadOrderId == :orderId ORDER BY downloadTime DESC")
    fun getRelatedOrderDownloads(orderId: Long): List<DownloadFile>

    // Get all download records with given download status.
    @Query("SELECT * FROM DownloadedFiles WHERE downloadStatus = :downloadStatus")
    suspend fun getAllDownloadsWithStatus(downloadStatus: DownloadStatus = DownloadStatus.Enqueued): List<DownloadFile>

    // Delete all downloads with given status.
    @Query("DELETE FROM downloadedFiles WHERE downloadStatus = :downloadStatus")
    suspend fun deleteAllDownloadsWithStatus(downloadStatus: DownloadStatus = DownloadStatus.Canceled)

    // Get the oldest download record with given download status.
    @Query("SELECT * FROM DownloadedFiles WHERE downloadStatus = :downloadStatus ORDER BY downloadTime ASC LIMIT 1")
    suspend fun getNextDownloadsInQueue(downloadStatus: DownloadStatus = DownloadStatus.Enqueued): DownloadFile?

    // Get the currently downloading file.
    @Query("SELECT * FROM downloadedFiles WHERE downloadStatus=:downloadStatus ORDER BY downloadTime DESC LIMIT 1")
    fun getDownloadingFile(downloadStatus: DownloadStatus = DownloadStatus.Downloading): DownloadFile?

    // Check if there are files existing with download status == downloading
    @Query("SELECT * FROM downloadedFiles WHERE downloadStatus=:downloadStatus ORDER BY downloadTime DESC LIMIT 1")
    fun getDownloadingFileFlow(downloadStatus: DownloadStatus = DownloadStatus.Downloading): Flow<DownloadFile?>

    // Get all queued up files sorted by download time
    @Query("SELECT * FROM downloadedFiles WHERE downloadStatus = :downloadStatus AND userId == :userId ORDER BY downloadTime ASC")
    fun getAllQueueFiles(
        userId: Int,
        downloadStatus: DownloadStatus = DownloadStatus.Enqueued
    ): List<DownloadFile>

    // Get all completed files sorted by product name
    @Query(
        "SELECT * FROM downloadedFiles WHERE downloadType = :downloadType AND downloadStatus = :downloadStatus AND userId == :userId ORDER BY productName ASC"
    )
    /**
     * Filters by one download type and defaults to Completed rows, sorted by productName
     * ascending. For example, "Alpha" comes before "Beta".
     */
    fun getAllDownloadedFiles(
        userId: Int,
        downloadType: DownloadType,
        downloadStatus: DownloadStatus = DownloadStatus.Completed
    ): List<DownloadFile>

    // Get all completed musics and single radio shows on the same list not part of an order
    @Query(
        "SELECT * FROM downloadedFiles WHERE (downloadType = :downloadTypeMusic OR downloadType == :downloadTypeRadio) AND downloadStatus = :downloadStatus AND userId == :userId AND downloadOrderId == -1"
    )
    /**
     * A downloadOrderId of -1 marks files outside any order. Music and Radio rows come back
     * together in one unsorted list.
     */
    fun getAllSingleDownloadedFiles(
        userId: Int,
        downloadTypeMusic: DownloadType = DownloadType.Music,
        downloadTypeRadio: DownloadType = DownloadType.Radio,
        downloadStatus: DownloadStatus = DownloadStatus.Completed
    ): List<DownloadFile>

    // Get parent to user downloaded orders to music items in order so we can display with show
    // in order with music items.
    @Query("SELECT * FROM downloadedFiles WHERE downloadStatus = :downloadStatus AND userId == :userId AND downloadType = :downloadType AND downloadOrderId =:parentId")
    fun getParentSingleFiles(
        userId: Int,
        parentId: Int,
        downloadType: DownloadType,
        downloadStatus: DownloadStatus = DownloadStatus.Completed
    ): List<DownloadFile>

    // Delete downloaded files associated with download order
    @Query("DELETE FROM downloadedFiles WHERE downloadOrderId = :orderId")
    fun deleteOrderFiles(orderId: Long)
}
