/*
 * Exposes the four global actions of the downloaded section's graph under this fragment's name.
 * Each function only forwards to DownloadedGraphDirections and returns the NavDirections it
 * builds.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedplaylists

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.DownloadedGraphDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class DownloadedPlaylistsFragmentDirections private constructor() {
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
