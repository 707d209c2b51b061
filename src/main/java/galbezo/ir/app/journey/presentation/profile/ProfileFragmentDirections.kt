/*
 * Supplies the navigation actions that lead out of the profile screen, each a NavDirections
 * carrying only an action id and no arguments.
 */
package galbezo.ir.app.journey.presentation.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R

/**
 * The private constructor leaves the companion functions as the only entry points; their results
 * are passed to NavController.navigate.
 */
class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionProfileFragmentToEditProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_edit_profile)

    fun actionProfileFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_aboutFragment)

    fun actionProfileFragmentToHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_historyFragment)

    fun actionProfileFragmentToSubscriptions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_subscriptions)
  }
}
