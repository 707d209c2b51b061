package galbezo.ir.app.journey.presentation.base

import androidx.viewbinding.ViewBinding

/**
 * Bottom sheet base of the sheets the nav graph opens as dialogs; it inflates B, expands the
 * sheet on show and reports network errors as BaseBottomSheetDialogFragment does.
 */
abstract class BaseBottomSheetFragment<V : BaseViewModel, B : ViewBinding> :
    BaseBottomSheetDialogFragment<V, B>()
