/*
 * Handles a tap on an album row's more control by opening the album list for the section's product
 * url and reporting a more event.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.View
import galbezo.ir.app.journey.domain.model.Home

class AlbumRowMoreClick(
    private val holder: SmartHomeAdapter.AlbumRowViewHolder,
    private val item: Home
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // With no product, the tap neither navigates nor sends the event.
        item.product?.let {
            holder.adapter.smartListener?.gotoAlbumList(it.url)
            holder.adapter.smartListener?.sendEventMore(item, holder.adapterPosition)
        }
    }
}
