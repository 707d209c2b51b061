/*
 * Replaces the standard fragment navigator so that fragment navigations without their own
 * animations fade in and out. navigate chooses the options: when navigator extras are present, the
 * options pass through untouched. A null options object becomes defaultNavOptions, and any other
 * options are rebuilt by copyNavOptionsWithDefaultAnimations, which keeps the caller's animations
 * and fills in only the unset ones. The two file-level options objects are built once and shared
 * by every instance.
 */
package galbezo.ir.app.journey.util.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.navOptions

/** Options with no animation set, to tell which animations a caller left unset. */
private val emptyNavOptions = navOptions {}

/** Fade animations used wherever a navigation sets none. */
private val defaultNavOptions = navOptions {
    anim {
        enter = android.R.anim.fade_in
        exit = android.R.anim.fade_out
        popEnter = android.R.anim.fade_in
        popExit = android.R.anim.fade_out
    }
}

/**
 * Registering under the name fragment lets this class take the place of FragmentNavigator for
 * fragment destinations once it is added to a navigator provider.
 */
@Navigator.Name("fragment")
class FragmentNavigatorWithDefaultAnimations(
    context: Context,
    manager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // With navigator extras the given options are used unchanged
        val adjustedNavOptions = if (navigatorExtras != null) {
            navOptions
        } else {
            fillEmptyAnimationsWithDefaults(navOptions)
        }

        return super.navigate(destination, args, adjustedNavOptions, navigatorExtras)
    }
    private fun fillEmptyAnimationsWithDefaults(navOptions: NavOptions?): NavOptions {
        return navOptions?.let {
            copyNavOptionsWithDefaultAnimations(it)
        } ?: defaultNavOptions
    }

    private fun copyNavOptionsWithDefaultAnimations(originalNavOptions: NavOptions): NavOptions {
        // The rebuilt options carry over only launchSingleTop, the popUpTo destination and its
        // inclusive flag, and then set the four animations.
        return navOptions {
            launchSingleTop = originalNavOptions.shouldLaunchSingleTop()
            popUpTo(originalNavOptions.popUpToId) {
                inclusive = originalNavOptions.isPopUpToInclusive()
            }
            // Animations left unset are replaced by the default ones
            anim {
                // An animation counts as unset when it equals the value a builder leaves by
                // default, which is read from emptyNavOptions instead of a literal. For example, a
                // caller that sets only enter to a slide gets that slide, fade_out on exit,
                // fade_in on popEnter and fade_out on popExit.
                enter = if (originalNavOptions.enterAnim == emptyNavOptions.enterAnim)
                    defaultNavOptions.enterAnim else originalNavOptions.enterAnim
                exit = if (originalNavOptions.exitAnim == emptyNavOptions.exitAnim)
                    defaultNavOptions.exitAnim else originalNavOptions.exitAnim
                popEnter = if (originalNavOptions.popEnterAnim == emptyNavOptions.popEnterAnim)
                    defaultNavOptions.popEnterAnim else originalNavOptions.popEnterAnim
                popExit = if (originalNavOptions.popExitAnim == emptyNavOptions.popExitAnim)
                    defaultNavOptions.popExitAnim else originalNavOptions.popExitAnim
            }
        }
    }
}
