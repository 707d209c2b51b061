/*
 * Lets a list of groups report which Group the user tapped.
 */
package galbezo.ir.app.journey.presentation.payment.purchasegroups

import galbezo.ir.app.journey.domain.model.Group

interface PurchaseGroupsCallback {

    fun onGroupItemClicked(group: Group)

}
