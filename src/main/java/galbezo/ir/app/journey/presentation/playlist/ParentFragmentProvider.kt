/*
 * Returns the same fragment it was built with on every invocation.
 */
package galbezo.ir.app.journey.presentation.playlist

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
