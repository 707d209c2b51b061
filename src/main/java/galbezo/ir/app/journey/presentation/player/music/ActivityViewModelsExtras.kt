/*
 * Supplies CreationExtras for a ViewModel scoped to the fragment's host activity.
 */
package galbezo.ir.app.journey.presentation.player.music

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras provider: caller [extrasProducer] (if any) else [Fragment.requireActivity].defaultViewModelCreationExtras.
 */
private class ActivityViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer()
            // A non-null result from the caller wins, and a null result falls through to the
            // activity default below.
            if (extras != null) return extras
        }
        // requireActivity throws when the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
