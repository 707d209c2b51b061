/*
 * Routes tone list row actions to the adapter's smart listener. A row click calls playCut, the
 * play button calls toggle, the set action calls setCutAsRBT, and events are passed through
 * unchanged.
 */
package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query

class ToneListBindListener(
    private val holder: SmartHomeAdapter.ToneListViewHolder,
    private val item: Home
) : ToneListAdapter.OnListItemListener {

    override fun onItemClick(query: Query) {
        // Row clicks and play-button clicks go to different listener methods, so changing one path
        // does not affect the other.
        holder.smartHomeAdapter.smartListener?.playCut(query)
    }

    override fun onCutPlayClick(query: Query) {
        holder.smartHomeAdapter.smartListener?.toggle(query)
    }

    override fun setAsRBT(query: Query) {
        holder.smartHomeAdapter.smartListener?.setCutAsRBT(query)
    }

    override fun sendEvent(home: Home, position: Int, index: Int) {
        holder.smartHomeAdapter.smartListener?.sendEvent(home, position, index)
    }
}
