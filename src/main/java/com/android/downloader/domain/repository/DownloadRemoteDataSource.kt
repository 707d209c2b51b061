/*
 * Marker interface with no members, so implementing it adds no methods.
 */
package com.android.downloader.domain.repository

interface DownloadRemoteDataSource
