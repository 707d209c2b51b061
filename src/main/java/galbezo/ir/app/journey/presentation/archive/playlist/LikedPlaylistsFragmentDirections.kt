/*
 * Provides the argument-free navigation action from the liked-playlists screen to the new-playlist
 * destination.
 */
package galbezo.ir.app.journey.presentation.archive.playlist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R

class LikedPlaylistsFragmentDirections private constructor() {
  companion object {
    fun actionPlaylistsToNewPlaylist(): NavDirections =
        ActionOnlyNavDirections(R.id.action_playlists_to_newPlaylist)
  }
}
