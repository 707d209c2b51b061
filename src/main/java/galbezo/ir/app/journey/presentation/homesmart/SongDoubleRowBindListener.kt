/*
 * Forwards clicks and analytics events from a double-row song list to the adapter's smart
 * listener, and does nothing while that listener is null.
 */
package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.Song

class SongDoubleRowBindListener(
    private val holder: SmartHomeAdapter.SongDoubleRowViewHolder,
    private val item: Home
) : ListItemsAdapter.OnListItemListener {

    override fun onItemClick(query: Query) {
        // The whole product query list is passed as Song objects, or null when the product or its
        // list is null.
        holder.smartHomeAdapter.smartListener?.gotoSmartPlayerPage(
            query,
            item.product?.query?.map { Song(it) })
    }

    override fun sendEvent(home: Home, position: Int, index: Int) {
        holder.smartHomeAdapter.smartListener?.sendEvent(home, position, index)
    }
}
