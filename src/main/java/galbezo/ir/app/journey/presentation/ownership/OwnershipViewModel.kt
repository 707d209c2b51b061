/*
 * Adds no behaviour of its own: both overrides are left empty.
 */
package galbezo.ir.app.journey.presentation.ownership

import galbezo.ir.app.journey.presentation.base.BaseViewModel

class OwnershipViewModel : BaseViewModel() {

    override fun start() {}
    override fun tryAgainFunction() {}

}
