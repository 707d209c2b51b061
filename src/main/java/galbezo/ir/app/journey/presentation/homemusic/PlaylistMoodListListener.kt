package galbezo.ir.app.journey.presentation.homemusic

import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.homemusic.adapters.PlaylistMoodListAdapter

/**
 * Forwards clicks from a mood list to the adapter's music listener. An item opens its mood detail,
 * and sendEvent passes the row position and index on unchanged. Nothing happens without a
 * listener.
 */
class PlaylistMoodListListener(
    private val adapter: MusicHomeAdapter
):PlaylistMoodListAdapter.OnListItemListener
    {
    override fun onItemClick(query: Query) {
        adapter.musicListener?.goToMoodDetail(query)
    }

    override fun sendEvent(home: Home,adapterPosition: Int, index: Int) {
        adapter.musicListener?.onItemClickEvent(
            home,
            adapterPosition,
            index
        )
    }
}
