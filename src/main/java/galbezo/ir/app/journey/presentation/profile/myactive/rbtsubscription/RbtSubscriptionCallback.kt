/*
 * Receives the user actions raised from each subscription row: a switch toggle, a row click and a
 * delete click.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsubscription

import galbezo.ir.app.journey.domain.model.RbtPurchase

interface RbtSubscriptionCallback {
    fun onSwitchClick(isChecked: Boolean, rbt: RbtPurchase)
    fun onItemClick(rbt: RbtPurchase)
    fun deleteRbt(rbt: RbtPurchase)
}
