/*
 * Goes from the archive to recently played. It uses the same action as OpenRecentlyPlayedClick,
 * but with no parameter.
 */
package galbezo.ir.app.journey.presentation.archive

import androidx.navigation.fragment.findNavController

class RecentlyPlayedNavigation(private val fragment: ArchiveFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigate(ArchiveFragmentDirections.actionArchiveToRecentlyPlayed())
    }
}
