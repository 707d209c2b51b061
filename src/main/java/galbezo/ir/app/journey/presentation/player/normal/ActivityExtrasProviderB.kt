/*
 * Gives CreationExtras for an activity-scoped view model: the producer's result when present and
 * non-null, else the host activity's default extras.
 */
package galbezo.ir.app.journey.presentation.player.normal

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProviderB(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Both fallbacks call requireActivity, which throws when the fragment is detached.
        return if (extrasProducer != null) extrasProducer() ?: fragment.requireActivity().defaultViewModelCreationExtras
        else fragment.requireActivity().defaultViewModelCreationExtras
    }
}
