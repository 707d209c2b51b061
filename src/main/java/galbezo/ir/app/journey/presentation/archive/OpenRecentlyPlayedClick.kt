/*
 * Click handler that opens recently played directly. Unlike RecentlyPlayedLoginGate, it does no
 * login check.
 */
package galbezo.ir.app.journey.presentation.archive

import android.view.View
import androidx.navigation.fragment.findNavController

class OpenRecentlyPlayedClick(private val fragment: ArchiveFragment) : Function1<View, Unit> {
    /**
     * The clicked view p1 is not used.
     */
    override fun invoke(p1: View) {
        fragment.findNavController().navigate(ArchiveFragmentDirections.actionArchiveToRecentlyPlayed())
    }
}
