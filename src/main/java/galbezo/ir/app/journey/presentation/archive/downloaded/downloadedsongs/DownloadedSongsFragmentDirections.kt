/*
 * Gives the downloaded-songs screen its navigation actions. Each action forwards to the matching
 * global action of DownloadedGraphDirections and returns its NavDirections unchanged. The private
 * constructor leaves only the companion functions to call.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedsongs

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.DownloadedGraphDirections

class DownloadedSongsFragmentDirections private constructor() {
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
