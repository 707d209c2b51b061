/*
 * Lists the actions GroupsHomeAdapter's holders hand off: banner and tone-list navigation, "more"
 * events, and per-title play-status wiring, where the adapter registers a listener per title and
 * asks for the latest status.
 */
package galbezo.ir.app.journey.presentation.groups.home

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.Query

interface GroupsHomeCallback {
    fun onToneItemClick(query: Query)
    fun onToneToggleClick(query: Query)
    fun goToBannerUrl(product: Product)
    fun gotoGroupsToneList(product: Product)
    fun sendEvent(home: Home, adapterPosition: Int, index: Int)
    fun setGroupToneListener(title: String, listener: GroupsToneActionListener)
    fun fetchLatestStatus(title: String)
    fun sendEventMore(home: Home, adapterPosition: Int)

}
