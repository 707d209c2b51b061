package com.android.downloader.data.source.local.database

import androidx.room.RoomDatabase

import com.android.downloader.data.source.local.dao.DownloadDao
import com.android.downloader.data.source.local.dao.OrderDao

/**
 * Room generates the implementation, and each DAO is reached through these abstract accessors.
 */
abstract class DownloadDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao

    abstract fun orderDao(): OrderDao

    companion object {
        /**
         * Changing this file name makes Room open a different, empty database file.
         */
        const val DB_NAME = "Downloader.db"
    }
}
