/*
 * Opens the package list dialog through the main graph's global action, using the parent
 * controller for main_nav_host.
 */
package galbezo.ir.app.journey.presentation.archive

import galbezo.ir.app.journey.util.parentNavController

class PackageListDialogGate(private val fragment: ArchiveFragment) : Function0<Unit> {
    override fun invoke() {
        val navController = fragment.parentNavController(galbezo.ir.app.journey.R.id.main_nav_host)
          // If no controller is found, the safe call skips navigation silently.
          navController?.navigate(galbezo.ir.app.journey.MainGraphDirections.actionGlobalPackageListDialogFragment())
    }
}
