package com.android.downloader.di.data

import android.content.Context

import androidx.room.Room

import com.android.downloader.MyDownloadManager
import com.android.downloader.data.source.local.converter.DownloadStatusConverter
import com.android.downloader.data.source.local.converter.DownloadTypeConverter
import com.android.downloader.data.source.local.dao.DownloadDao
import com.android.downloader.data.source.local.dao.OrderDao
import com.android.downloader.data.source.local.database.DownloadDatabase
import com.android.downloader.domain.repository.DownloadRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DownloadModule {

    /**
     * The converters are provided ones, so the builder must be given their instances. Main-thread
     * queries are allowed because most DAO methods block rather than suspend.
     */
    @Provides
    @Singleton
    fun provideDownloadDatabase(@ApplicationContext context: Context): DownloadDatabase =
        Room.databaseBuilder(
            context,
            DownloadDatabase::class.java,
            DownloadDatabase.DB_NAME
        )
            .addTypeConverter(DownloadStatusConverter())
            .addTypeConverter(DownloadTypeConverter())
            .allowMainThreadQueries()
            .build()

    @Provides
    fun provideDownloadDao(downloadDatabase: DownloadDatabase): DownloadDao =
        downloadDatabase.downloadDao()

    @Provides
    fun provideOrderDao(downloadDatabase: DownloadDatabase): OrderDao =
        downloadDatabase.orderDao()

    /**
     * One manager for the whole app, since it holds the listeners of the download screens.
     */
    @Provides
    @Singleton
    fun provideDownloadManager(
        @ApplicationContext context: Context,
        downloadRepository: DownloadRepository
    ): MyDownloadManager = MyDownloadManager(context, downloadRepository)
}
