package galbezo.ir.app.journey.presentation.homemusic

import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.homemusic.adapters.PlaylistRowListAdapter

/**
 * Forwards playlist row list clicks to the adapter's music listener. An item opens its playlist
 * detail, and sendEvent relays the row position and item index as given.
 */
class PlaylistRowListListener(private val adapter: MusicHomeAdapter) : PlaylistRowListAdapter.OnRowListItemListener {
    override fun onItemClick(query: Query) {
        adapter.musicListener?.goToPlaylistDetail(query)
    }

    override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
        adapter.musicListener?.onItemClickEvent(home, adapterPosition, index)
    }
}
