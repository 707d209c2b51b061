/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared with that
 * activity.
 */
package galbezo.ir.app.journey.presentation.playlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
