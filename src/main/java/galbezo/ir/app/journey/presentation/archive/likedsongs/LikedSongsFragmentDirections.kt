/*
 * Gives this screen its navigation actions to the liked playlists, songs, albums, singers and
 * videos screens by passing each call on to ListContainerGraphDirections. The private constructor
 * leaves the companion functions as the only way in.
 */
package galbezo.ir.app.journey.presentation.archive.likedsongs

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.ListContainerGraphDirections

class LikedSongsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLikedPlaylists(): NavDirections =
        ListContainerGraphDirections.actionGlobalLikedPlaylists()

    fun actionGlobalLikedSongs(): NavDirections = ListContainerGraphDirections.actionGlobalLikedSongs()

    fun actionGlobalLikedAlbums(): NavDirections = ListContainerGraphDirections.actionGlobalLikedAlbums()

    fun actionGlobalLikedSingers(): NavDirections = ListContainerGraphDirections.actionGlobalLikedSingers()

    fun actionGlobalLikedVideos(): NavDirections = ListContainerGraphDirections.actionGlobalLikedVideos()
  }
}
