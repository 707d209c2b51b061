package galbezo.ir.app.journey.presentation.homemusic

import android.view.View
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.eventhandler.MoreButtonLocation

/**
 * Handles the more button of a double-row song block. It opens the custom URL when present, else
 * the product's detail page, and then reports a more-click at the Bottom location.
 */
class SongDoubleRowMoreListener(
    private val adapter: MusicHomeAdapter,
    private val item: Home,
    private val holder: MusicHomeAdapter.SongDoubleRowViewHolder,
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.musicListener?.let { listener ->

            // Without a custom URL, fall back to the product's detail page
            item.customDetailUrl.let { url ->
                if (url.isNullOrEmpty())
                    // A null product or id opens nothing. The event below still fires, with the
                    // title "null" if the product is missing.
                    item.product?.id?.let { productId ->
                        listener.gotoProductDetailPage(productId)
                    }
                else listener.gotoCustomUrl(item.customDetailUrl ?: "")
            }

            // Position comes from the holder at click time, so it matches the row's current place
            // in the adapter.
            listener.onMoreClickEvent(
                item.product?.title.toString(), item.rowTypeTitle, holder.bindingAdapterPosition,
                MoreButtonLocation.Bottom
            )
        }
    }
}
