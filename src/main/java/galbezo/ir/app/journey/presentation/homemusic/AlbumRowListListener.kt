package galbezo.ir.app.journey.presentation.homemusic

import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.homemusic.adapters.RowListAdapter

/**
 * Forwards clicks from an album row list to the adapter's music listener. An item click opens its
 * album, and sendEvent passes the row position and item index on unchanged. Both do nothing while
 * the adapter has no listener.
 */
class AlbumRowListListener(
    private val adapter: MusicHomeAdapter
):RowListAdapter.OnRowListItemListener{
    override fun onItemClick(query: Query) {
        adapter.musicListener?.gotoAlbum(query)
    }

    override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
        adapter.musicListener?.onItemClickEvent(
            home, adapterPosition,
            index
        )
    }
}
