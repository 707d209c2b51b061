/*
 * Dagger module that tells the graph which concrete class to supply for each download repository
 * and data-source interface. Each @Binds method maps an implementation to its domain interface, so
 * consumers inject only the interface.
 */
package com.android.downloader.di.repository

import com.android.downloader.data.repository.DownloadLocalDataSourceImp
import com.android.downloader.data.repository.DownloadRemoteDataSourceImp
import com.android.downloader.data.repository.DownloadRepositoryImp
import com.android.downloader.domain.repository.DownloadLocalDataSource
import com.android.downloader.domain.repository.DownloadRemoteDataSource
import com.android.downloader.domain.repository.DownloadRepository

import dagger.Binds
import dagger.Module

@Module
abstract class DownloadRepositoryModule {
    /**
     * A request for DownloadRepository yields DownloadRepositoryImp, which the graph must itself
     * be able to construct.
     */
    @Binds
    abstract fun bindDownloadRepository(repository: DownloadRepositoryImp): DownloadRepository

    @Binds
    abstract fun bindDownloadLocalDataSource(repository: DownloadLocalDataSourceImp): DownloadLocalDataSource

    @Binds
    abstract fun bindDownloadRemoteDataSource(repository: DownloadRemoteDataSourceImp): DownloadRemoteDataSource
}
