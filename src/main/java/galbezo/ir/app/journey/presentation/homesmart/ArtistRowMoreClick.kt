/*
 * Handles a more tap on an artist row by opening the smart artist list for the section's product
 * and reporting a more event at the holder's position.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.View
import galbezo.ir.app.journey.domain.model.Home

class ArtistRowMoreClick(
    private val holder: SmartHomeAdapter.ArtistRowViewHolder,
    private val item: Home
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // Both steps are skipped when product is null.
        item.product?.let {
            holder.adapter.smartListener?.gotoSmartArtistList(it)
            holder.adapter.smartListener?.sendEventMore(item, holder.adapterPosition)
        }
    }
}
