/*
 * Supplies the host activity's default ViewModel factory, looked up again on each call rather than
 * captured once.
 */
package galbezo.ir.app.journey.presentation.player.music

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Factory provider: [Fragment.requireActivity].defaultViewModelProviderFactory.
 */
private class ActivityViewModelsFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Calling this before the fragment is attached throws from requireActivity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
