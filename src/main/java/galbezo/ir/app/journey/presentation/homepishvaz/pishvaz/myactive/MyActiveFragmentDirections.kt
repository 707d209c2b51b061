/*
 * Supplies NavDirections for leaving the my-active screen. One local action opens the FAQ dialog
 * without arguments, and two global actions delegate to PishvazHomeGraphDirections. The private
 * constructor leaves only the companion functions usable.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.myactive

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PishvazHomeGraphDirections
import galbezo.ir.app.journey.R

class MyActiveFragmentDirections private constructor() {
    companion object {
        fun actionMyActiveToFaqDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myActive_to_faqDialog)

        fun actionGlobalPishvazFragment(): NavDirections =
            PishvazHomeGraphDirections.actionGlobalPishvazFragment()

        fun actionGlobalNormalFragment(): NavDirections =
            PishvazHomeGraphDirections.actionGlobalNormalFragment()
    }
}
