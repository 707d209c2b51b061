/*
 * Handles a video row's more button by opening the video list page for the row's product, then
 * reporting a more event at the holder's adapter position.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.View

import galbezo.ir.app.journey.domain.model.Home

class VideoRowMoreClick(
    private val holder: SmartHomeAdapter.VideoRowViewHolder,
    private val item: Home
) : (View) -> Unit {

    override fun invoke(it: View) {

        // A row without a product does neither.
        item.product?.let {
            holder.smartHomeAdapter.smartListener?.gotoVideoListPage(it)
            holder.smartHomeAdapter.smartListener?.sendEventMore(
                item,
                holder.adapterPosition
            )
        }
    }
}
