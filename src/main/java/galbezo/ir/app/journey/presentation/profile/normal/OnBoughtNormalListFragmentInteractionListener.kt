/*
 * Callbacks from list rows to their host, for deleting an item and flipping its switch.
 */
package galbezo.ir.app.journey.presentation.profile.normal

import galbezo.ir.app.journey.domain.model.BoughtNormal

interface OnBoughtNormalListFragmentInteractionListener {
    fun deleteBought(boughtNormal: BoughtNormal)

    fun onSwitchClick(isChecked: Boolean, item: BoughtNormal)
}
