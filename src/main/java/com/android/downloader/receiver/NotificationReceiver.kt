package com.android.downloader.receiver

import android.content.Context
import android.content.Intent

import com.android.downloader.MyDownloadManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Receives the cancel action of the download notification, registered by DownloadWorker while it
 * runs, and cancels the downloads.
 */
@AndroidEntryPoint
class NotificationReceiver : Hilt_NotificationReceiver() {

    @Inject
    lateinit var downloadManager: MyDownloadManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == MyDownloadManager.ACTION_CANCEL_DOWNLOAD) {
            downloadManager.cancelDownloads()
        }
    }
}
