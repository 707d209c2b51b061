package galbezo.ir.app.journey.presentation.homemusic

import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.homemusic.adapters.TileItemsAdapter

/**
 * Routes album tile clicks to the adapter's music listener. An item opens its album, and sendEvent
 * relays home, position and index as given. Both calls are skipped when musicListener is null.
 */
class AlbumTileItemListener(
    private val adapter: MusicHomeAdapter
):TileItemsAdapter.OnTileItemListener{
    override fun onItemClick(query: Query) {
        adapter.musicListener?.gotoAlbum(query)
    }

    override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
        adapter.musicListener?.onItemClickEvent(
            home,
            adapterPosition,
            index
        )
    }
}
