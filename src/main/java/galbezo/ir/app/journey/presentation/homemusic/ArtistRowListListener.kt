package galbezo.ir.app.journey.presentation.homemusic

import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.homemusic.adapters.ArtistRowListAdapter

/**
 * Forwards clicks from an artist row list to the adapter's music listener. An item opens the
 * artist page for its query, and sendEvent relays the row position and item index. Both are
 * skipped without a listener.
 */
class ArtistRowListListener(
    private val adapter: MusicHomeAdapter
):ArtistRowListAdapter.OnRowListItemListener{
    override fun onItemClick(query: Query) {
        adapter.musicListener?.gotoArtistPage(query)
    }

    override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
        adapter.musicListener?.onItemClickEvent(
            home,
            adapterPosition, index
        )
    }

}
