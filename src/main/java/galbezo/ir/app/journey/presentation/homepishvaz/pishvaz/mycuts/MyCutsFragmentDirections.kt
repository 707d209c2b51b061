/*
 * Gives this screen the two global navigation actions of the Pishvaz home graph by delegating to
 * PishvazHomeGraphDirections. It is used only through its companion functions.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.mycuts

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PishvazHomeGraphDirections

class MyCutsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPishvazFragment(): NavDirections =
        PishvazHomeGraphDirections.actionGlobalPishvazFragment()

    fun actionGlobalNormalFragment(): NavDirections =
        PishvazHomeGraphDirections.actionGlobalNormalFragment()
  }
}
