/*
 * Looks up the host activity's default ViewModelProvider.Factory on every call, throwing when the
 * fragment is detached.
 */
package galbezo.ir.app.journey.presentation.player.normal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderB(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
