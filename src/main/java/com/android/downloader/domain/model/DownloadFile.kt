/*
 * Room entity for one download. Constructor properties hold product, user and request details, and
 * body properties hold the generated id, queue fields and byte counters. Progress, its percent
 * text and the MB size text are recomputed from the counters on each read.
 */
package com.android.downloader.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ritm.center.core.util.roundTo

@Entity(tableName = "downloadedFiles")
data class DownloadFile(
    var userId: Int,
    var productId: Int,
    var productName: String,
    var productSinger: String,
    var productAvatar: String,
    var downloadUrl: String,
    var downloadId: String,
    var deviceId: String,
    var downloadType: DownloadType,
) {
    /**
     * Stays null until Room inserts the row and generates the id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    var hashkey: String? = null
    var downloadManagerId: Long? = null
    @ColumnInfo(name = "downloadOrderId")
    var orderId: Long? = null
    var parentId: Int? = null
    var fileName: String? = null
    var filePath: String? = null
    var soFarBytes: Long = 0L
    var totalBytes: Long = 0L
    var sessionId: String? = null
    var priority: Int = 0
    // When the record was made; the queue queries sort by it
    var downloadTime: Long = System.currentTimeMillis()
    var downloadStatus: DownloadStatus = DownloadStatus.Enqueued
        set(value) {
            value.let {
                field = it
            }
        }
    var errorMessage = ""

    // Percentage computed from the byte counters; not stored
    var progress: Int
        get() {
            // Guards against division by zero while the total is unknown; for example, 2500000 of
            // 10000000 bytes gives 25.
            return if (totalBytes > 0) {
                ((soFarBytes * 100) / totalBytes).toInt()
            } else {
                0
            }
        }
        private set(value) {}

    val progressPercent: String
        get() {
            return "$progress%"
        }

    val formattedDownloadToTotalSize: String // downloaded/total MB
        get() {
            // Sizes use 1000000 bytes per MB, rounded to two places, so 2500000 bytes shows as
            // 2.5.
            val totalSize = totalBytes.toDouble().div(1000000).roundTo(2)
            val downloadSize = soFarBytes.toDouble().div(1000000).roundTo(2)
            return "$downloadSize MB/ $totalSize MB"
        }
}
