package galbezo.ir.app.journey.presentation.ugc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the hosting activity's [ViewModelStore]. */
internal fun Fragment.activityStoreProducer(): () -> ViewModelStore =
    { requireActivity().viewModelStore }
