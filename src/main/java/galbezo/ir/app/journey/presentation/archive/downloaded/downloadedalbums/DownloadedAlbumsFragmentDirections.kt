/*
 * Exposes the downloaded graph's four global actions through this fragment's own directions type,
 * each one forwarding to DownloadedGraphDirections.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedalbums

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.DownloadedGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use it.
 */
class DownloadedAlbumsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalDownloading(): NavDirections =
        DownloadedGraphDirections.actionGlobalDownloading()

    fun actionGlobalDownloadedAlbums(): NavDirections =
        DownloadedGraphDirections.actionGlobalDownloadedAlbums()

    fun actionGlobalDownloadedPlaylists(): NavDirections =
        DownloadedGraphDirections.actionGlobalDownloadedPlaylists()

    fun actionGlobalDownloadedSongs(): NavDirections =
        DownloadedGraphDirections.actionGlobalDownloadedSongs()
  }
}
