/*
 * Relays taps and tracking events from a row list of album items to the smart listener held by the
 * holder's adapter; while that listener is null, both calls do nothing.
 */
package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.presentation.homesmart.artist.RowListAdapter

class AlbumRowItemListener(
    private val holder: SmartHomeAdapter.AlbumRowViewHolder,
    private val item: Home
) : RowListAdapter.OnRowListItemListener {

    override fun onItemClick(query: Query) {
        holder.adapter.smartListener?.gotoAlbum(query)
    }

    override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
        holder.adapter.smartListener?.sendEvent(home, adapterPosition, index)
    }
}
