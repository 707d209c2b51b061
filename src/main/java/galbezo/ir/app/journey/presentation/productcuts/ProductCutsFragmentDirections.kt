/*
 * Gives the product cuts screen its actions to the pishvaz and normal screens by delegating to
 * PishvazHomeGraphDirections. The constructor is private, so callers can use only the companion
 * functions.
 */
package galbezo.ir.app.journey.presentation.productcuts

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PishvazHomeGraphDirections

class ProductCutsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPishvazFragment(): NavDirections = PishvazHomeGraphDirections.actionGlobalPishvazFragment()

        fun actionGlobalNormalFragment(): NavDirections = PishvazHomeGraphDirections.actionGlobalNormalFragment()
    }
}
