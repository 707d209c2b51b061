/*
 * Implements BaseViewModel with empty start and tryAgainFunction overrides, so both calls do
 * nothing.
 */
package galbezo.ir.app.journey.presentation.recorder

import galbezo.ir.app.journey.presentation.base.BaseViewModel

class RecorderViewModel : BaseViewModel() {
    override fun start() {

    }

    override fun tryAgainFunction() {

    }
}
