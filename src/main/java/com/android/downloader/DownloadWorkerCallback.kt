package com.android.downloader

import com.android.downloader.domain.model.DownloadFile

// callback for download worker events; every method defaults to a no-op
interface DownloadWorkerCallback {
    /**
     * Suspending, so implementations can call other suspend functions without starting their own
     * coroutine.
     */
    suspend fun onDownloadPaused(downloadFile: DownloadFile) {}
    suspend fun onDownloadFailed(downloadFile: DownloadFile) {}
    suspend fun onDownloadCanceled(downloadFile: DownloadFile) {}
    suspend fun onDownloadCompleted(downloadFile: DownloadFile) {}

}
