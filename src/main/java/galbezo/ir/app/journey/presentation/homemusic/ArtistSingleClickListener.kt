package galbezo.ir.app.journey.presentation.homemusic

import android.view.View

import galbezo.ir.app.journey.domain.model.home.Home

/**
 * Opens the artist page for a single-artist tile, using the first query of its product, and
 * reports the click as item index 0.
 */
internal class ArtistSingleClickListener(
    private val item: Home,
    private val adapter: MusicHomeAdapter,
    private val holder: MusicHomeAdapter.ArtistSingleViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null or empty query list skips the navigation, but the event below is still sent.
        if (!item.product?.query.isNullOrEmpty()) {
            adapter.musicListener?.gotoArtistPage(item.product?.query?.get(0))
        }
        adapter.musicListener?.onItemClickEvent(
            item, bindingAdapterPosition(),
            0
        )
    }

    private fun bindingAdapterPosition(): Int {
        return holder.bindingAdapterPosition
    }
}
