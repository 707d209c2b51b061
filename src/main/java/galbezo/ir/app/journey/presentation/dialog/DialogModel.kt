/*
 * Holds a dialog's texts, cancel flag, mode and optional handlers; each button handler receives
 * the CustomBottomSheetDialogFragment it was clicked in.
 */
package galbezo.ir.app.journey.presentation.dialog

/**
 * Only description and dialogMode must be passed; the mode and handlers are var, so they can be
 * replaced after construction.
 */
data class DialogModel(
    val title: String? = null,
    val description: String?,
    val cancelable: Boolean = true,
    val submitButtonText: String? = null,
    val okayButtonText: String? = null,
    val cancelButtonText: String? = null,
    val noButtonText: String? = null,
    var dialogMode: DialogMode,
    var positiveButtonClicked: ((CustomBottomSheetDialogFragment) -> Unit)? = null,
    var negativeButtonClicked: ((CustomBottomSheetDialogFragment) -> Unit)? = null,
    var noButtonClicked: ((CustomBottomSheetDialogFragment) -> Unit)? = null,
    var submitButtonClicked: ((CustomBottomSheetDialogFragment) -> Unit)? = null,
    var dismissCallback: ((Boolean) -> Unit)? = null,
)
