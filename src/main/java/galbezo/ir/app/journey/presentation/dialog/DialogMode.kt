/*
 * Selects which buttons CustomBottomSheetDialogFragment shows for a DialogModel.
 */
package galbezo.ir.app.journey.presentation.dialog

enum class DialogMode {
    SINGLE_BUTTON,
    TWO_BUTTON,
    NONE
}
