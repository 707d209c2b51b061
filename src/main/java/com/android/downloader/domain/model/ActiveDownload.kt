/*
 * Models an active download as a single music item, or as one file of an album or playlist
 * identified by id and name.
 */
package com.android.downloader.domain.model

sealed class ActiveDownload {
    data class SingleMusic(val downloadFile: DownloadFile) : ActiveDownload()
    data class Album(val albumId: Int, val albumName: String, val downloadFile: DownloadFile) : ActiveDownload()
    data class Playlist(val playlistId: Int, val playlistName: String, val downloadFile: DownloadFile) : ActiveDownload()
}
