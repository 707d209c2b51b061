/*
 * Relays taps in an artist row list to the smart listener's artist page and forwards tracking
 * events with the section, adapter position and tapped index unchanged; a null listener drops
 * both.
 */
package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.presentation.homesmart.artist.RowListAdapter

class ArtistRowItemListener(
    private val holder: SmartHomeAdapter.ArtistRowViewHolder,
    private val item: Home
) : RowListAdapter.OnRowListItemListener {

    override fun onItemClick(query: Query) {
        holder.adapter.smartListener?.gotoArtistPage(query)
    }

    override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
        holder.adapter.smartListener?.sendEvent(home, adapterPosition, index)
    }
}
