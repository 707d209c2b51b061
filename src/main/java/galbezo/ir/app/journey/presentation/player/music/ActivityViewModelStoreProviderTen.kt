/*
 * Supplies the host activity's ViewModelStore on each call, so view models are shared
 * activity-wide; throws if the fragment is detached.
 */
package galbezo.ir.app.journey.presentation.player.music

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProviderTen(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
