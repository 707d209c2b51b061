/*
 * Lifecycle states of an order; new orders start as Enqueued.
 */
package com.android.downloader.domain.model

enum class DownloadStatus {
    Enqueued,
    Paused,
    Downloading,
    Completed,
    Canceled,
    Failed
}
