/*
 * Exposes this dialog's two global navigation actions by delegating to PishvazHomeGraphDirections.
 * The private constructor leaves only the companion functions usable.
 */
package galbezo.ir.app.journey.presentation.faq

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PishvazHomeGraphDirections

class FaqDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPishvazFragment(): NavDirections =
        PishvazHomeGraphDirections.actionGlobalPishvazFragment()

    fun actionGlobalNormalFragment(): NavDirections =
        PishvazHomeGraphDirections.actionGlobalNormalFragment()
  }
}
