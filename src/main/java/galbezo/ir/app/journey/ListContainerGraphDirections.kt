/*
 * Provides five global navigation actions, to the liked playlists, songs, albums, singers and
 * videos screens. Each wraps only its action id in an ActionOnlyNavDirections.
 */
package galbezo.ir.app.journey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ListContainerGraphDirections private constructor() {
  public companion object {
    /**
     * Destinations reached through these actions receive no arguments from the caller.
     */
    public fun actionGlobalLikedPlaylists(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_likedPlaylists)

    public fun actionGlobalLikedSongs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_likedSongs)

    public fun actionGlobalLikedAlbums(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_likedAlbums)

    public fun actionGlobalLikedSingers(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_likedSingers)

    public fun actionGlobalLikedVideos(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_likedVideos)
  }
}
