/*
 * Exposes the downloaded graph's four global actions under this fragment's name. Each method only
 * forwards to DownloadedGraphDirections and returns the NavDirections it gives.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.DownloadedGraphDirections

/**
 * The private constructor means callers reach these actions only through the companion object.
 */
class DownloadedEmptyFragmentDirections private constructor() {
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
