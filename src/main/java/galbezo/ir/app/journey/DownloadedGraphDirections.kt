/*
 * Provides four global navigation actions for the downloaded-content screens that take no
 * arguments. Each returns an ActionOnlyNavDirections that carries only its action id and an empty
 * argument Bundle.
 */
package galbezo.ir.app.journey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class DownloadedGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalDownloading(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_downloading)

    public fun actionGlobalDownloadedAlbums(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_downloadedAlbums)

    public fun actionGlobalDownloadedPlaylists(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_downloadedPlaylists)

    public fun actionGlobalDownloadedSongs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_downloadedSongs)
  }
}
