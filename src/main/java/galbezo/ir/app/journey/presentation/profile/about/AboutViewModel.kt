/*
 * Supplies a view model whose start and retry hooks from BaseViewModel both do nothing.
 */
package galbezo.ir.app.journey.presentation.profile.about

import galbezo.ir.app.journey.presentation.base.BaseViewModel

class AboutViewModel : BaseViewModel() {
    override fun start() {

    }

    override fun tryAgainFunction() {

    }
}
