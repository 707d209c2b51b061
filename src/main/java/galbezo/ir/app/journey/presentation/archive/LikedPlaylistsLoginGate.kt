/*
 * Hands LikedPlaylistsNavigation to the fragment's checkLoginAndRunBlock, leaving its other
 * arguments at their defaults.
 */
package galbezo.ir.app.journey.presentation.archive

class LikedPlaylistsLoginGate(private val fragment: ArchiveFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.checkLoginAndRunBlock(block = LikedPlaylistsNavigation(fragment))
    }
}
