package galbezo.ir.app.journey.presentation.album

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// A provider to delay the operation of requireActivity() until on request
class ActivityStoreProvider3(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws IllegalStateException if the fragment is not attached when invoked.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
