/*
 * Callbacks a row uses to report delete taps, row taps and user-made switch changes for an
 * RbtPurchase.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsingl

import galbezo.ir.app.journey.domain.model.RbtPurchase

interface RbtSingleCallback {

    fun deleteRbt(rbt: RbtPurchase)
    fun onItemClick(rbt: RbtPurchase)
    fun onSwitchClick(isChecked: Boolean, rbt: RbtPurchase)
}
