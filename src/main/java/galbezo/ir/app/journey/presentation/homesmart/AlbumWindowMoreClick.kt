/*
 * Opens the album list when a window section's more control is tapped; with no product it still
 * calls through with a null url, and it sends no event.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.View
import galbezo.ir.app.journey.domain.model.Home

class AlbumWindowMoreClick(
    private val holder: SmartHomeAdapter.AlbumWindowViewHolder,
    private val item: Home
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        holder.adapter.smartListener?.gotoAlbumList(item.product?.url)
    }
}
