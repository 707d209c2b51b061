/*
 * Shows recently played songs grouped by date, one row per group, and each row holds its own
 * nested RecentlySongsAdapter. When a row binds, it builds that nested adapter and then registers
 * a RecentlySongActionListener with the callback, keyed by the date title. Playback updates sent
 * to that listener are passed on to the row's nested adapter. The more button passes the group's
 * whole song list back to the callback.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.RvItemRecentlyPlayedBinding
import galbezo.ir.app.journey.domain.model.RecentlyPlayedDetail
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

import com.android.player.domain.model.ASong

class RecentlyPlayedAdapter(
    private val items: List<RecentlyPlayedDetail>,
    private val listener: RecentlyPlayedCallback,
    private val songListener: RecentlySongsCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RecentlyPlayedViewHolder(
            RvItemRecentlyPlayedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates RecentlyPlayedViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecentlyPlayedViewHolder).onBind(items[position])
    }

    inner class RecentlyPlayedViewHolder(itemView: RvItemRecentlyPlayedBinding) :
        CustomViewHolder<RecentlyPlayedDetail, RvItemRecentlyPlayedBinding>(itemView) {

        /**
         * A new adapter replaces this on every bind. The listener objects read this field each
         * time they are called, so they always reach the adapter from this holder's latest bind.
         */
        private var adapter : RecentlySongsAdapter? = null

        override fun onBind(item: RecentlyPlayedDetail) {
            with(viewBinding){
                val title = item.getDateTitle()
                tvTitle.text = title
                // At most six songs are shown per date; the rest are reachable through the more button
                val songs = item.songs.take(6)
                adapter = RecentlySongsAdapter(songs,songListener)
                // The date title is the key for both this call and the listener registration
                // below, so rows with the same title share one key.
                listener.fetchLatestStatus(title)
                listener.setSongActionListener(title,object : RecentlySongActionListener{
                    override fun onResult(song: ASong) {
                        adapter?.updateSongPlayingStatus(song)
                    }

                    override fun onUpdatePlayStatus(song: ASong, isPlaying: Boolean) {
                        adapter?.updateSongPlayingStatus(song,isPlaying)
                    }

                    override fun stopAllPlayStatus() {
                        adapter?.stopAllPlayStatus()
                    }

                })
                // Tells the nested RecyclerView that changes to its adapter's content do not
                // change its own size.
                rvList.setHasFixedSize(true)
                rvList.adapter = adapter
                // Only the visibility uses the full song count. A group with exactly six songs
                // hides the button, and a group with seven shows it.
                ivMore.ifTrueThenVisibleElseGone(item.songs.size > 6)
                ivMore.setSafeOnClickListener {
                    listener.onRecentlyMoreClicked(songList = item.songs)
                }
            }
        }

    }

    /**
     * Each id is the item's position, so an item's id changes if the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
