/*
 * Joins the local and remote contracts into one type, so one class serves both.
 */
package com.android.downloader.domain.repository

interface DownloadRepository: DownloadLocalDataSource, DownloadRemoteDataSource
