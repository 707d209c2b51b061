/*
 * Dialog view model with empty retry and start hooks, so it loads nothing.
 */
package galbezo.ir.app.journey.presentation.dialog

import galbezo.ir.app.journey.presentation.base.BaseViewModel

class CustomDialogViewModel : BaseViewModel() {

    override fun tryAgainFunction() {

    }

    override fun start() {

    }
}
