/*
 * Receives the row actions from MyActiveAdapter: three popup-menu choices and a whole-row tap,
 * each with that row's RbtPurchase.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.myactive

import galbezo.ir.app.journey.domain.model.RbtPurchase

interface MyActiveCallback {
    fun onActivateClicked(rbt: RbtPurchase)
    fun onDeactivateClicked(rbt: RbtPurchase)
    fun onDeleteRbtClicked(rbt: RbtPurchase)
    fun onRbtItemClicked(rbt: RbtPurchase)
}
