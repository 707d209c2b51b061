package galbezo.ir.app.journey.presentation.ugc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the hosting activity's [ViewModelStore]. */
fun Fragment.ugcActivityStoreProvider(): () -> ViewModelStore =
    { requireActivity().viewModelStore }
