/*
 * Exposes two global navigation actions for the search screen by delegating to
 * PishvazHomeGraphDirections; the private constructor leaves only the companion functions usable.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvazsearch

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PishvazHomeGraphDirections

class PishvazSearchFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPishvazFragment(): NavDirections =
            PishvazHomeGraphDirections.actionGlobalPishvazFragment()

        fun actionGlobalNormalFragment(): NavDirections =
            PishvazHomeGraphDirections.actionGlobalNormalFragment()
    }
}
