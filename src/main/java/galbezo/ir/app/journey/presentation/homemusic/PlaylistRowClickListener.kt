package galbezo.ir.app.journey.presentation.homemusic

import android.view.View
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.eventhandler.MoreButtonLocation

/**
 * Handles a playlist row's header click. It opens the custom URL when set, else the product detail
 * page, then sends a more-click event at Left. All of this is skipped when the adapter has no
 * music listener.
 */
class PlaylistRowClickListener(
    private val adapter: MusicHomeAdapter,
    private val item: Home,
    private val holder: MusicHomeAdapter.PlaylistRowViewHolder,
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.musicListener?.let { listener->

            // Without a custom URL, fall back to the product's detail page
            item.customDetailUrl.let { url->
                if (url.isNullOrEmpty())
                    // With a null product or id nothing opens, but the event below is still sent.
                    item.product?.id?.let { productId->
                        listener.gotoProductDetailPage(productId)
                    }
                else  listener.gotoCustomUrl(item.customDetailUrl ?: "")
            }

            // The holder's position is read at click time, not captured at bind.
            listener.onMoreClickEvent(item.product?.title.toString(),  item.rowTypeTitle, holder.bindingAdapterPosition,
                MoreButtonLocation.Left)
        }
    }
}
