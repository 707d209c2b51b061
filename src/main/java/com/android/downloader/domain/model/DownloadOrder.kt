/*
 * Room entity for the orders table, one row per product a user asks to download. The transient
 * fields stay in memory only, since Room skips transient fields.
 */
package com.android.downloader.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "orders")
data class DownloadOrder(
    var productId: Int,
    var productName: String,
    var productSinger: String,
    var productAvatar: String,
    var userId: Int,
    var downloadType: DownloadType,
) {
    /**
     * Left null on a new order so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "orderId")
    var id: Long? = null
    var priority: Int = 0
    var downloadStatus: DownloadStatus = DownloadStatus.Enqueued
    @Transient var downloadFiles: List<DownloadFile> = emptyList()
    @Transient var activeFile: DownloadFile? = null
    @Transient var isActiveDownload: Boolean = false
    @Transient var isInPausedStatus: Boolean = false
}
