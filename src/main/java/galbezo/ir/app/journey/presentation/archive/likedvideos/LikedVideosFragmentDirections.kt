/*
 * Gives this fragment direction helpers for the list container graph's global actions, one per
 * kind of liked item. Each function forwards unchanged to ListContainerGraphDirections. Because
 * the constructor is private, the helpers are reached only through the companion object.
 */
package galbezo.ir.app.journey.presentation.archive.likedvideos

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.ListContainerGraphDirections

class LikedVideosFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLikedPlaylists(): NavDirections = ListContainerGraphDirections.actionGlobalLikedPlaylists()

    fun actionGlobalLikedSongs(): NavDirections = ListContainerGraphDirections.actionGlobalLikedSongs()

    fun actionGlobalLikedAlbums(): NavDirections = ListContainerGraphDirections.actionGlobalLikedAlbums()

    fun actionGlobalLikedSingers(): NavDirections = ListContainerGraphDirections.actionGlobalLikedSingers()

    fun actionGlobalLikedVideos(): NavDirections = ListContainerGraphDirections.actionGlobalLikedVideos()
  }
}
