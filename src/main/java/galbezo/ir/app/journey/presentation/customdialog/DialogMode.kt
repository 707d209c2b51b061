/*
 * Lists the button layouts a custom dialog can be given.
 */
package galbezo.ir.app.journey.presentation.customdialog

enum class DialogMode {
    SINGLE_BUTTON,
    TWO_BUTTON,
    NONE
}
