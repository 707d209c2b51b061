/*
 * A view model whose start and retry hooks both do nothing.
 */
package galbezo.ir.app.journey.presentation.profile.myactive

import galbezo.ir.app.journey.presentation.base.BaseViewModel

class MyActiveViewModel : BaseViewModel() {
    override fun start() {
    }

    override fun tryAgainFunction() {
    }
}
