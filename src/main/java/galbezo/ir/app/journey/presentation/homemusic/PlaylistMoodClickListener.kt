package galbezo.ir.app.journey.presentation.homemusic

import android.view.View

import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.eventhandler.MoreButtonLocation

/**
 * Handles a click on a playlist mood row's header. It opens the custom URL, or the product's
 * detail page when there is none, and then reports a more-click at the Left location.
 */
internal class PlaylistMoodClickListener(
    private val adapter: MusicHomeAdapter,
    private val item: Home,
    private val holder: MusicHomeAdapter.PlaylistMoodViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        // No product check is made. A row with no product and no URL opens nothing but still sends
        // the event.
        adapter.musicListener?.let { listener ->
            if (item.customDetailUrl.isNullOrEmpty()) {
                item.product?.id?.let { listener.gotoProductDetailPage(it) }
            } else
                item.customDetailUrl?.let { listener.gotoCustomUrl(it) }
            listener.onMoreClickEvent(
                item.product?.title.toString(),
                item.rowTypeTitle,
                bindingAdapterPosition(),
                MoreButtonLocation.Left
            )
        }
    }

    private fun bindingAdapterPosition(): Int {
        return holder.bindingAdapterPosition
    }
}
