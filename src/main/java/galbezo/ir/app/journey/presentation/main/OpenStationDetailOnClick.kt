/*
 * Opens the station detail screen through a global navigation action on click, and does nothing
 * while navController is null.
 */
package galbezo.ir.app.journey.presentation.main

import android.view.View
import galbezo.ir.app.journey.MainGraphDirections

class OpenStationDetailOnClick(
    private val activity: MainActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.navController?.navigate(MainGraphDirections.actionGlobalStationDetail())
    }
}
