/*
 * Forwards taps in an album tile grid to the smart listener's album screen and passes tracking
 * events through unchanged; a null smart listener turns both calls into no-ops.
 */
package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query

class AlbumTileItemListener(
    private val holder: SmartHomeAdapter.AlbumTileViewHolder,
    private val item: Home
) : TileItemsAdapter.OnTileItemListener {

    override fun onItemClick(query: Query) {
        holder.adapter.smartListener?.gotoAlbum(query)
    }

    override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
        holder.adapter.smartListener?.sendEvent(home, adapterPosition, index)
    }
}
