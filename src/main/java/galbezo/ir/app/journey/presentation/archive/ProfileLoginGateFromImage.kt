/*
 * Runs ProfileNavigationFromImage through checkLoginAndRunBlock and passes false where the liked
 * gates pass nothing.
 */
package galbezo.ir.app.journey.presentation.archive

class ProfileLoginGateFromImage(private val fragment: ArchiveFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.checkLoginAndRunBlock(false, block = ProfileNavigationFromImage(fragment))
    }
}
