/*
 * Callback for actions on a downloaded playlist row: opening one at a given position, or asking to
 * remove it.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedplaylists

import com.android.downloader.domain.model.DownloadOrder

interface DownloadedPlaylistCallback {
    fun onDownloadedPlaylistClicked(downloadOrder: DownloadOrder, index: Int)
    fun onRemovePlaylistClicked(downloadOrder: DownloadOrder)
}
