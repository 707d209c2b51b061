/*
 * Callbacks for tapping a BoughtSmart item, possibly null, or deleting one.
 */
package galbezo.ir.app.journey.presentation.profile.smart

import galbezo.ir.app.journey.domain.model.BoughtSmart

interface OnSmartRBTListInteractionListener {
    fun onItemClick(item: BoughtSmart?)

    fun deleteBought(item: BoughtSmart)
}
