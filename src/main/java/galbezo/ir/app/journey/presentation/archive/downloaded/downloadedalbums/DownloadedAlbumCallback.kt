/*
 * Lets the downloaded-albums list pass row taps and remove requests to its host.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedalbums

import com.android.downloader.domain.model.DownloadOrder

interface DownloadedAlbumCallback {
  fun onDownloadedAlbumClicked(downloadOrder: DownloadOrder, index: Int)
  fun onRemoveAlbumClicked(downloadOrder: DownloadOrder)
}
