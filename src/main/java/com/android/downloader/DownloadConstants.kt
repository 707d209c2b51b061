/*
 * Collects shared constants in one object: notification and channel identifiers, key strings for a
 * file's type, name, URL, URI and error message, and a worker name.
 */
package com.android.downloader

object DownloadConstants {
    const val NOTIFICATION_ID = 818
    const val CHANNEL_ID = "downloader_channel_id"
    const val CHANNEL_NAME = "downloader_channel"
    const val CHANNEL_DESCRIPTION = "downloader_description"
    const val KEY_FILE_TYPE = "key_file_type"
    const val KEY_FILE_NAME = "key_file_name"
    const val KEY_FILE_URL = "key_file_url"
    const val KEY_FILE_URI = "key_file_uri"
    const val KEY_ERR_MSG = "key_error_msg"
    const val WORKER_NAME = "download_worker"
}
