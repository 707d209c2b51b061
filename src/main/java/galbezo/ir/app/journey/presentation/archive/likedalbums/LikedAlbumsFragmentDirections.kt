/*
 * Gives this fragment its own entry points to the five global actions of the list container graph.
 * Each function just returns the NavDirections built by ListContainerGraphDirections. The private
 * constructor means it is reached only through its companion functions.
 */
package galbezo.ir.app.journey.presentation.archive.likedalbums

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.ListContainerGraphDirections

class LikedAlbumsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLikedPlaylists(): NavDirections =
        ListContainerGraphDirections.actionGlobalLikedPlaylists()

    fun actionGlobalLikedSongs(): NavDirections =
        ListContainerGraphDirections.actionGlobalLikedSongs()

    fun actionGlobalLikedAlbums(): NavDirections =
        ListContainerGraphDirections.actionGlobalLikedAlbums()

    fun actionGlobalLikedSingers(): NavDirections =
        ListContainerGraphDirections.actionGlobalLikedSingers()

    fun actionGlobalLikedVideos(): NavDirections =
        ListContainerGraphDirections.actionGlobalLikedVideos()
  }
}
