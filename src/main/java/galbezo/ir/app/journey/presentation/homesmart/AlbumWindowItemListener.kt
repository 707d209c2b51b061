/*
 * Passes album taps from a window-style list to the smart listener's album navigation and relays
 * its tracking events unchanged; nothing happens while the adapter has no smart listener.
 */
package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query

class AlbumWindowItemListener(
    private val holder: SmartHomeAdapter.AlbumWindowViewHolder,
    private val item: Home
) : ListItemsAdapter.OnListItemListener {
    override fun onItemClick(query: Query) {
        holder.adapter.smartListener?.gotoAlbum(query)
    }

    override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
        holder.adapter.smartListener?.sendEvent(home, adapterPosition, index)
    }
}
