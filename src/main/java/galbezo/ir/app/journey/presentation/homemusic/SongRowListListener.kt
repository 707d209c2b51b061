package galbezo.ir.app.journey.presentation.homemusic

import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.homemusic.adapters.RowListAdapter

/**
 * Forwards song row list clicks. An item starts the smart player with the clicked query, queued
 * with every query of the row's product wrapped as a Song.
 */
class SongRowListListener(
    private val item: Home,
    private val adapter: MusicHomeAdapter,
) : RowListAdapter.OnRowListItemListener {
    override fun onItemClick(query: Query) {
        // The queue is null when the product or its query list is null.
        adapter.musicListener?.gotoSmartPlayerPage(query, this.item.product?.query?.map { Song(it) })
    }

    override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
        adapter.musicListener?.onItemClickEvent(home, adapterPosition, index)
    }
}
