/*
 * Returns the host activity's ViewModelStore, so stored view models belong to the activity, not
 * this fragment.
 */
package galbezo.ir.app.journey.presentation.videodetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
