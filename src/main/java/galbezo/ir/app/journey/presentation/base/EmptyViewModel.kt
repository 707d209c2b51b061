/*
 * Injectable view model whose start and retry hooks do nothing, used by EmptyFragment.
 */
package galbezo.ir.app.journey.presentation.base

import javax.inject.Inject

class EmptyViewModel @Inject constructor() :
    BaseViewModel() {
    override fun start() {}
    override fun tryAgainFunction() {}
}
