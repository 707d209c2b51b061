package galbezo.ir.app.journey.presentation.cut

import androidx.viewbinding.ViewBinding
import galbezo.ir.app.journey.presentation.base.BaseActivity
import galbezo.ir.app.journey.presentation.base.BaseViewModel

/**
 * Base of the cut activity: the app's BaseActivity, which inflates B and starts V. Hilt's
 * Hilt_CutActivity sits between it and CutActivity.
 */
abstract class JHiltBaseActivity<V : BaseViewModel, B : ViewBinding> : BaseActivity<V, B>()
