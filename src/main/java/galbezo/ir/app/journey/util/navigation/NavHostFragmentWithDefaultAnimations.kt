/*
 * Hosts the navigation graph like NavHostFragment but swaps in the fragment navigator that applies
 * the default fade animations.
 */
package galbezo.ir.app.journey.util.navigation

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.plusAssign

class NavHostFragmentWithDefaultAnimations : NavHostFragment() {
    override fun onCreateNavController(navController: NavController) {
        super.onCreateNavController(navController)
        // This is added after super so it overrides the navigator that super registered under the
        // same fragment name, and it uses this fragment's child manager and id as its container.
        navController.navigatorProvider += FragmentNavigatorWithDefaultAnimations(
            requireContext(),
            childFragmentManager,
            id
        )
    }
}
