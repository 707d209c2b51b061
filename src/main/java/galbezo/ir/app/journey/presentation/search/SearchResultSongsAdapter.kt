/*
 * Lists song search results in a RecyclerView and turns a row tap into a play request. Assigning
 * songList logs and refreshes the whole list. Binding fills each row with the Song at its
 * position, loads its avatar or feature avatar, and attaches a click that calls onPlay with that
 * song and the adapter's SearchMode, so the listener knows which search produced it.
 */
package galbezo.ir.app.journey.presentation.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderSongSearchItemBinding
import galbezo.ir.app.journey.domain.model.SearchMode
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class SearchResultSongsAdapter(
    private val listener: OnSearchFragmentInteractionListener,
    private val searchMode: SearchMode
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment rebinds all rows, since no per-item change notifications are sent.
     */
    var songList by Delegates.observable(emptyList<Song>()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = HolderSongSearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SongSearchViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return songList.size
    }

    /**
     * The cast relies on onCreateViewHolder returning only SongSearchViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SongSearchViewHolder).onBind(songList.get(position))
    }

    inner class SongSearchViewHolder(itemView: HolderSongSearchItemBinding) :
        CustomViewHolder<Song?, HolderSongSearchItemBinding>(itemView) {
        override fun onBind(item: Song?) {
            // Returning on null skips binding, image loading and the click listener, so a recycled
            // row keeps its previous song's content and tap action.
            item ?: return
            viewBinding.song = item
            // Fall back to the feature avatar when the song has no own avatar
            val avatar = item.avatar ?: item.featureAvatar
            viewBinding.searchSongAvatarImageView.loadImage(avatar ?: "")
            // Each bind replaces the listener, so a recycled holder's tap plays the song bound
            // last rather than the one it first showed.
            itemView.setOnClickListener {
                listener.onPlay(
                    item,
                    searchMode
                )
            }
        }
    }

    companion object {
        val TAG: String = SearchResultSongsAdapter::class.java.name
    }

}
