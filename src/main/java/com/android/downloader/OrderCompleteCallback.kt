/*
 * Interface through which a caller is handed a download order once it completes.
 */
package com.android.downloader

import com.android.downloader.domain.model.DownloadOrder

interface OrderCompleteCallback {
    fun onOrderCompleted(downloadOrder: DownloadOrder)
}
