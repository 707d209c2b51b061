/*
 * Gives this fragment global navigation actions to the liked playlists, songs, albums, singers and
 * videos lists. Each one hands back the matching NavDirections from ListContainerGraphDirections,
 * and the private constructor leaves only the companion functions usable.
 */
package galbezo.ir.app.journey.presentation.archive.likedsingers

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.ListContainerGraphDirections

class LikedSingersFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLikedPlaylists(): NavDirections =
        ListContainerGraphDirections.actionGlobalLikedPlaylists()

    fun actionGlobalLikedSongs(): NavDirections = ListContainerGraphDirections.actionGlobalLikedSongs()

    fun actionGlobalLikedAlbums(): NavDirections = ListContainerGraphDirections.actionGlobalLikedAlbums()

    fun actionGlobalLikedSingers(): NavDirections = ListContainerGraphDirections.actionGlobalLikedSingers()

    fun actionGlobalLikedVideos(): NavDirections = ListContainerGraphDirections.actionGlobalLikedVideos(
        )
  }
}
