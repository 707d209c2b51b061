/*
 * Goes from the archive to the profile screen. It uses the same action as the Button, Title and
 * Username variants.
 */
package galbezo.ir.app.journey.presentation.archive

import androidx.navigation.fragment.findNavController

class ProfileNavigationFromImage(private val fragment: ArchiveFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigate(ArchiveFragmentDirections.actionArchiveToProfile())
    }
}
