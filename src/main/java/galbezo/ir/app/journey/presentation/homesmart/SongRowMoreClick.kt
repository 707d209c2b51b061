/*
 * Handles a song row's more button by opening the song list page for the row's product, then
 * reporting a more event at the holder's adapter position.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.View

import galbezo.ir.app.journey.domain.model.Home

class SongRowMoreClick(
    private val holder: SmartHomeAdapter.SongRowViewHolder,
    private val item: Home
) : (View) -> Unit {

    override fun invoke(it: View) {

        // Without a product, neither the navigation nor the event happens.
        item.product?.let {
            holder.smartHomeAdapter.smartListener?.gotoSongListPage(it)
            holder.smartHomeAdapter.smartListener?.sendEventMore(
                item,
                holder.adapterPosition
            )
        }
    }
}
