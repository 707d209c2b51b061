/*
 * Always returns the fragment it was built with.
 */
package galbezo.ir.app.journey.presentation.player.normal

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
