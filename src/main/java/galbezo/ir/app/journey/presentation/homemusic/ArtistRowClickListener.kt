package galbezo.ir.app.journey.presentation.homemusic

import android.view.View

import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.eventhandler.MoreButtonLocation

/**
 * Handles a click on an artist row's header. It opens the custom URL, or the product's detail page
 * when there is none, and then reports a more-click at the Left location.
 */
internal class ArtistRowClickListener(
    private val item: Home,
    private val adapter: MusicHomeAdapter,
    private val holder: MusicHomeAdapter.ArtistRowViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Without a product, the click neither navigates nor sends the event.
        if (item.product != null) {
            adapter.musicListener?.let { listener ->
                if (item.customDetailUrl.isNullOrEmpty()) {
                    item.product?.id?.let { listener.gotoProductDetailPage(it) }
                } else
                    item.customDetailUrl?.let { listener.gotoCustomUrl(it) }
                // Sent after either branch, even when the product id was null and nothing opened.
                listener.onMoreClickEvent(
                    item.product?.title.toString(),
                    item.rowTypeTitle,
                    bindingAdapterPosition(),
                    MoreButtonLocation.Left
                )
            }
        }
    }

    private fun bindingAdapterPosition(): Int {
        return holder.bindingAdapterPosition
    }
}
