/*
 * Sends a video row's item clicks to the video detail page through the adapter's smart listener,
 * and forwards its analytics events unchanged.
 */
package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query

class VideoRowBindListener(
    private val holder: SmartHomeAdapter.VideoRowViewHolder,
    private val item: Home
) : VideoRowAdapter.OnVideoRowItemListener {

    override fun onItemClick(query: Query) {
        // The click is dropped when the smart listener is null.
        holder.smartHomeAdapter.smartListener?.gotoVideoDetailPage(query)
    }

    override fun sendEvent(home: Home, position: Int, index: Int) {
        holder.smartHomeAdapter.smartListener?.sendEvent(home, position, index)
    }
}
