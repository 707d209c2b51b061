/*
 * Receives row clicks, delete taps and user switch toggles from GroupDetailAdapter.
 */
package galbezo.ir.app.journey.presentation.groups.detail

import galbezo.ir.app.journey.domain.model.RbtPurchase

interface GroupDetailCallback {
    fun onItemClick(rbt: RbtPurchase)
    fun onSwitchClick(isChecked: Boolean, rbt: RbtPurchase)
    fun deleteRbt(rbt: RbtPurchase)
}
