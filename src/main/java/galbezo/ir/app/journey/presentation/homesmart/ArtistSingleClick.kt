/*
 * Handles a tap on a single-artist section by opening that artist's page and logging a tracking
 * event.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.View
import galbezo.ir.app.journey.domain.model.Home

class ArtistSingleClick(
    private val holder: SmartHomeAdapter.ArtistSingleViewHolder,
    private val item: Home
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        item.product?.let { holder.adapter.smartListener?.gotoArtistPage(it) }
        // Sent even when product is null, always with index 0.
        holder.adapter.smartListener?.sendEvent(
            item,
            holder.adapterPosition,
            0
        )
    }
}
