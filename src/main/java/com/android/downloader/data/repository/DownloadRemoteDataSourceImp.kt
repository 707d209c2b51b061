/*
 * Remote data source implementation that receives a download DAO by injection and declares no
 * members of its own.
 */
package com.android.downloader.data.repository

import com.android.downloader.data.source.local.dao.DownloadDao
import com.android.downloader.domain.repository.DownloadRemoteDataSource
import javax.inject.Inject

class DownloadRemoteDataSourceImp @Inject constructor(private val downloadDao: DownloadDao) :
    DownloadRemoteDataSource {
}
