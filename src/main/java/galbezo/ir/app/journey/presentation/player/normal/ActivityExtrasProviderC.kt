/*
 * Yields CreationExtras at activity scope, using the optional producer first and the host
 * activity's defaults if it is absent or returns null.
 */
package galbezo.ir.app.journey.presentation.player.normal

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProviderC(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws unless the fragment is currently attached.
        return if (extrasProducer != null) extrasProducer() ?: fragment.requireActivity().defaultViewModelCreationExtras
        else fragment.requireActivity().defaultViewModelCreationExtras
    }
}
