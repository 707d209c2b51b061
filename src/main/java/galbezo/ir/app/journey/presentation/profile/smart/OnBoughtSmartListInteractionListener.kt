/*
 * Declares one callback that receives a BoughtSmart to delete.
 */
package galbezo.ir.app.journey.presentation.profile.smart

import galbezo.ir.app.journey.domain.model.BoughtSmart

interface OnBoughtSmartListInteractionListener {
    fun deleteBought(boughtSmart: BoughtSmart)
}
