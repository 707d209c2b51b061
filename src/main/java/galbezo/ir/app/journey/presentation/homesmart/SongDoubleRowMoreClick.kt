/*
 * Click handler that passes the item's product to the smart listener of the holder's adapter,
 * which opens the song list page. It sends no more-event.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.View

import galbezo.ir.app.journey.domain.model.Home

class SongDoubleRowMoreClick(
    private val holder: SmartHomeAdapter.SongDoubleRowViewHolder,
    private val item: Home
) : (View) -> Unit {

    override fun invoke(it: View) {

        // Items without a product ignore the click.
        item.product?.let {
            holder.smartHomeAdapter.smartListener?.gotoSongListPage(it)
        }
    }
}
