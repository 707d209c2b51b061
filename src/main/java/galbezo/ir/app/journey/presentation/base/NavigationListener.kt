/*
 * Contract for swapping in a fragment with a back-stack tag, transition animation and add or
 * replace choice.
 */
package galbezo.ir.app.journey.presentation.base

import androidx.fragment.app.Fragment
import galbezo.ir.app.journey.util.TransitionAnimation

interface NavigationListener {
    fun navigateTo(
        fragment: Fragment,
        backStackTag: String,
        animationType: TransitionAnimation,
        addToBackStack: Boolean = true,
        isAddStrategy: Boolean = false
    )
}
