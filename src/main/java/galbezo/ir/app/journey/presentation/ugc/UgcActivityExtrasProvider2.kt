package galbezo.ir.app.journey.presentation.ugc

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras if any, otherwise the hosting activity's default creation extras. */
internal fun Fragment.activityExtrasProducer(
    extrasProducer: (() -> CreationExtras?)? = null,
): () -> CreationExtras = {
    extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
}
