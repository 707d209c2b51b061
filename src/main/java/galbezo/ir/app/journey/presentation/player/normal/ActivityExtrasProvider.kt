/*
 * Supplies CreationExtras for an activity-scoped view model, preferring the given producer's
 * non-null result over the host activity's default extras.
 */
package galbezo.ir.app.journey.presentation.player.normal

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached to an activity.
        return if (extrasProducer != null) extrasProducer() ?: fragment.requireActivity().defaultViewModelCreationExtras
        else fragment.requireActivity().defaultViewModelCreationExtras
    }
}
