/*
 * A RecyclerView adapter that lists playlists for selection, with an extra "add" row at adapter
 * position 0. Every other row is shifted by one, so adapter position p shows playlists[p - 1].
 * Assigning playlists redraws every row. Tapping a playlist row notifies the listener, stores that
 * playlist's index in selectedPosition and redraws everything, which moves the highlight. Tapping
 * the add row calls onNewPlaylistClicked.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.selectplaylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderSelectPlaylistAddBinding
import galbezo.ir.app.journey.databinding.HolderSelectPlaylistItemBinding
import galbezo.ir.app.journey.domain.model.Playlist
import galbezo.ir.app.journey.presentation.profile.playlist.OnPlaylistsInteractionListener
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class SelectPlaylistAdapter(val listener: OnPlaylistsInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ADD = 0
        private const val TYPE_OTHER = 1

        val TAG: String = SelectPlaylistAdapter::class.java.name
    }

    /**
     * An index into playlists, not an adapter position; null means nothing is selected. It is not
     * reset when playlists is replaced.
     */
    var selectedPosition: Int? = null

    /**
     * Every assignment logs the old and new values and calls notifyDataSetChanged, even when the
     * list is equal.
     */
    var playlists: List<Playlist> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != TYPE_ADD) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = HolderSelectPlaylistItemBinding.inflate(layoutInflater, parent, false)
            PlaylistsViewHolder(binding)
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = HolderSelectPlaylistAddBinding.inflate(layoutInflater, parent, false)
            PlaylistsAddViewHolder(binding)
        }
    }

    /**
     * The extra row is the add item, so an empty list still gives a count of 1.
     */
    override fun getItemCount(): Int = playlists.size + 1
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ADD -> {
                val viewHolder = holder as PlaylistsAddViewHolder
                viewHolder.onBind(position)
            }
            TYPE_OTHER -> {
                val viewHolder = holder as PlaylistsViewHolder
                // Converts the adapter position to a list index; for example, position 3 binds
                // playlists[2].
                viewHolder.onBind(position - 1)
            }
        }
    }

    /**
     * Ids equal adapter positions, so they follow the row slot rather than the playlist shown in
     * it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // The first row is always the "add playlist" item
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_ADD else TYPE_OTHER
    }

    inner class PlaylistsViewHolder(itemView: HolderSelectPlaylistItemBinding) :
        CustomViewHolder<Int?, HolderSelectPlaylistItemBinding>(itemView) {

        override fun onBind(item: Int?) {
            if (item == null) return
            with(viewBinding) {
                val playlist = playlists[item]
                tvName.text = playlist.name
                // A null avatar is passed to loadImage as an empty string.
                ivAvatar.loadImage(playlist.avatar ?: "")
                if (selectedPosition == item) {
                    frame.setBackgroundResource(R.drawable.background_selected_playlist)
                } else {
                    frame.setBackgroundResource(R.color.transparent)
                }
                // The listener runs before the selection changes; the full redraw then repaints
                // the previously selected row with the transparent background.
                itemView.setOnClickListener {
                    listener.onItemClicked(playlist)
                    selectedPosition = item
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class PlaylistsAddViewHolder(itemView: HolderSelectPlaylistAddBinding) :
        CustomViewHolder<Int?, HolderSelectPlaylistAddBinding>(itemView) {

        override fun onBind(item: Int?) {
            // onBindViewHolder passes the adapter position, which is 0 here and never null.
            if (item == null) return
            with(viewBinding) {
                itemView.setOnClickListener { listener.onNewPlaylistClicked() }
            }
        }
    }
}
