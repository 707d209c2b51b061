package galbezo.ir.app.journey.presentation.payment.purchasenewcontact

import androidx.viewbinding.ViewBinding

import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.base.BaseViewModel

/**
 * Base of the Hilt-injected purchase sheets: the binding given as the second type argument is
 * inflated by [BaseBottomSheetDialogFragment], which also shows the view model's network errors.
 */
abstract class HiltBaseBottomSheetDialogFragment<V : BaseViewModel, B : ViewBinding> :
    BaseBottomSheetDialogFragment<V, B>()
