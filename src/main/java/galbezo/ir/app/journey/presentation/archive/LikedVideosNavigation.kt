/*
 * Opens the list container on its LikedVideos tab through the fragment's own navigation
 * controller. findNavController throws if the fragment has no navigation host.
 */
package galbezo.ir.app.journey.presentation.archive

import androidx.navigation.fragment.findNavController

class LikedVideosNavigation(private val fragment: ArchiveFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigate(ArchiveFragmentDirections.actionArchiveToListContainer(galbezo.ir.app.journey.presentation.archive.listcontainer.ListContainerTab.LikedVideos))
    }
}
