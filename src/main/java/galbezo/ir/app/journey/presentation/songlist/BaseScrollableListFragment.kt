package galbezo.ir.app.journey.presentation.songlist

import androidx.viewbinding.ViewBinding
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.presentation.videoproduct.BaseVideoFragment

/**
 * Base of the other-version song lists that scroll one list: the older BaseFragment API
 * (layoutId, title, menuId, toolBarId, progressBar, eventsTracker, navigationListener) as
 * BaseVideoFragment keeps it.
 */
abstract class BaseScrollableListFragment<V : BaseViewModel, B : ViewBinding> : BaseVideoFragment<V, B>()
