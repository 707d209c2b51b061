package galbezo.ir.app.journey.presentation.payment.purchasegrouptype

import androidx.viewbinding.ViewBinding

import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.base.BaseViewModel

/**
 * A plain bottom sheet: the binding given as the second type argument is inflated by
 * [BaseBottomSheetDialogFragment], which also shows the view model's network errors.
 */
abstract class BaseBindingSimpleBottomSheetFragment<V : BaseViewModel, B : ViewBinding> :
    BaseBottomSheetDialogFragment<V, B>()
