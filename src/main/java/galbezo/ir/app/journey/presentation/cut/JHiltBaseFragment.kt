package galbezo.ir.app.journey.presentation.cut

import androidx.viewbinding.ViewBinding
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.base.BaseViewModel

/**
 * Base of the cut graph's fragments: the app's BaseFragment, which inflates B and starts V. Hilt's
 * Hilt_X class sits between it and the fragment.
 */
abstract class JHiltBaseFragment<V : BaseViewModel, B : ViewBinding> : BaseFragment<V, B>()
