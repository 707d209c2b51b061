/*
 * Exposes, from this fragment, the liked-content navigation actions of the list container graph.
 */
package galbezo.ir.app.journey.presentation.archive.listcontainer

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.ListContainerGraphDirections

/**
 * The private constructor blocks instances. Each companion function delegates to the matching
 * global action in ListContainerGraphDirections, so callers here share those action definitions.
 */
class ListContainerEmptyFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLikedPlaylists(): NavDirections = ListContainerGraphDirections.actionGlobalLikedPlaylists()

        fun actionGlobalLikedSongs(): NavDirections = ListContainerGraphDirections.actionGlobalLikedSongs()

        fun actionGlobalLikedAlbums(): NavDirections = ListContainerGraphDirections.actionGlobalLikedAlbums()

        fun actionGlobalLikedSingers(): NavDirections = ListContainerGraphDirections.actionGlobalLikedSingers()

        fun actionGlobalLikedVideos(): NavDirections = ListContainerGraphDirections.actionGlobalLikedVideos()
    }
}
