package galbezo.ir.app.journey.presentation.album

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// A provider to delay the operation of activity.defaultViewModelCreationExtras until on request
class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A caller-supplied producer wins; activity defaults are used only when it is null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
