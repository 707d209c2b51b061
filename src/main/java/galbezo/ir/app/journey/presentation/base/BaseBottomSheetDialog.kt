package galbezo.ir.app.journey.presentation.base

import androidx.viewbinding.ViewBinding

/**
 * Bottom sheet dialog base; it inflates B, expands the sheet on show and reports network errors
 * as BaseBottomSheetDialogFragment does.
 */
abstract class BaseBottomSheetDialog<V : BaseViewModel, B : ViewBinding> :
    BaseBottomSheetDialogFragment<V, B>()
