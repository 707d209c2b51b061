/*
 * Yields the hosting activity's default ViewModel factory on each call; requireActivity throws
 * unless the fragment is attached.
 */
package galbezo.ir.app.journey.presentation.player.music

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory24(
    val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke() =
        fragment.requireActivity().defaultViewModelProviderFactory

}
