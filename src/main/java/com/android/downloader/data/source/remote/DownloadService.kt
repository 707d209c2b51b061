/*
 * Empty interface for remote download calls; it declares no members.
 */
package com.android.downloader.data.source.remote

interface DownloadService
