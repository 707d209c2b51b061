/*
 * Room database with two tables, downloaded files and download orders, and one DAO for each. The
 * registered converters let Room store the status and type values that DownloadFile uses.
 */
package com.android.downloader.data.source.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.android.downloader.data.source.local.dao.DownloadDao
import com.android.downloader.data.source.local.converter.DownloadStatusConverter
import com.android.downloader.data.source.local.converter.DownloadTypeConverter
import com.android.downloader.data.source.local.dao.OrderDao
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder

/**
 * Schema version 1 with no exported schema file, so any column change to either entity needs a
 * higher version and a migration.
 */
@Database(
    entities = [DownloadFile::class, DownloadOrder::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(DownloadStatusConverter::class, DownloadTypeConverter::class)
abstract class DownloadDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao

    abstract fun orderDao(): OrderDao

    companion object {
        const val DB_NAME = "Downloader.db"
    }
}
