/*
 * Passes single-row song list clicks and events on to the adapter's smart listener. Each call is
 * silently dropped while that listener is null.
 */
package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.homesmart.artist.RowListAdapter

class SongRowBindListener(
    private val holder: SmartHomeAdapter.SongRowViewHolder,
    private val item: Home
) : RowListAdapter.OnRowListItemListener {

    override fun onItemClick(query: Query) {
        // Passes the clicked query together with every query of the row's product wrapped as Song.
        // The list is null when the product or its query list is missing.
        holder.smartHomeAdapter.smartListener?.gotoSmartPlayerPage(
            query,
            item.product?.query?.map { Song(it) })
    }

    override fun sendEvent(home: Home, position: Int, index: Int) {
        holder.smartHomeAdapter.smartListener?.sendEvent(home, position, index)
    }
}
