package galbezo.ir.app.journey.presentation.customdialog

import androidx.viewbinding.ViewBinding
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.base.BaseViewModel

/**
 * Base of the custom dialogs, shown as bottom sheets; it inflates B, expands the sheet on show
 * and reports network errors as BaseBottomSheetDialogFragment does.
 */
abstract class BaseDialog<V : BaseViewModel, B : ViewBinding> :
    BaseBottomSheetDialogFragment<V, B>()
