package galbezo.ir.app.journey.presentation.album

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// A provider to delay the operation of requireActivity().defaultViewModelProviderFactory until on request
class ActivityFactoryProvider2(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Throws IllegalStateException when invoked while the fragment has no activity.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
