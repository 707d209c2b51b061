/*
 * Hands back the host activity's default view model factory on each call, failing if the fragment
 * is detached.
 */
package galbezo.ir.app.journey.presentation.player.normal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderC(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
