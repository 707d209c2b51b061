/*
 * Hands LikedAlbumsNavigation to the fragment's checkLoginAndRunBlock, leaving its other arguments
 * at their defaults.
 */
package galbezo.ir.app.journey.presentation.archive

class LikedAlbumsLoginGate(private val fragment: ArchiveFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.checkLoginAndRunBlock(block = LikedAlbumsNavigation(fragment))
    }
}
