/*
 * Hands RecentlyPlayedNavigation to the fragment's checkLoginAndRunBlock, leaving its other
 * arguments at their defaults.
 */
package galbezo.ir.app.journey.presentation.archive

class RecentlyPlayedLoginGate(private val fragment: ArchiveFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.checkLoginAndRunBlock(block = RecentlyPlayedNavigation(fragment))
    }
}
