package galbezo.ir.app.journey.presentation.videodetail

import androidx.fragment.app.Fragment

/**
 * Returns the same captured fragment on every call, without any lookup.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
