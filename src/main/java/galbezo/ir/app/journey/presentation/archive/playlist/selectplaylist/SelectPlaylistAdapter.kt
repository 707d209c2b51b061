/*
 * Feeds a RecyclerView of playlists to pick from, with a fixed add-playlist row in front of them.
 * Adapter positions are shifted by one, so position 0 is the add row and position n shows
 * playlists[n - 1]. Taps are forwarded to the OnPlaylistsInteractionListener. Tapping a playlist
 * also records it as selected and rebinds every row, so only rows equal to that playlist get the
 * highlight background.
 */
package galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderSelectPlaylistAddBinding
import galbezo.ir.app.journey.databinding.HolderSelectPlaylistItemBinding
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.presentation.archive.playlist.OnPlaylistsInteractionListener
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
     * Any reassignment redraws every row. selectedPlaylist is not reset, so the same playlist stays
     * highlighted wherever it sits in the new list.
     */
    var playlists: List<Playlist> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    /**
     * The playlist itself, not its index, so a playlist inserted above it does not move the
     * highlight. It stays null until a playlist row is tapped.
     */
    private var selectedPlaylist: Playlist? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ADD -> {
                val view = HolderSelectPlaylistAddBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PlaylistsAddViewHolder(view)
            }
            else -> {
                val view = HolderSelectPlaylistItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PlaylistsViewHolder(view)
            }
        }
    }

    // The first row is the "add playlist" item
    override fun getItemCount(): Int {
        // An empty playlist list still yields one row, the add item.
        return playlists.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return when (getItemViewType(position)) {
            TYPE_ADD -> (holder as PlaylistsAddViewHolder).onBind(position)
            // Subtracts the add row, so with three playlists the adapter positions 1, 2 and 3 bind
            // indexes 0, 1 and 2.
            TYPE_OTHER -> (holder as PlaylistsViewHolder).onBind(position - 1)
            else -> {}
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on position alone, so getItemCount and onBindViewHolder must keep the
        // same one-row offset or rows would bind the wrong playlist.
        return if (position == 0) TYPE_ADD else TYPE_OTHER
    }

    inner class PlaylistsAddViewHolder(itemView: HolderSelectPlaylistAddBinding) :
        CustomViewHolder<Int?, HolderSelectPlaylistAddBinding>(itemView) {

        override fun onBind(item: Int?) {
            val position = item ?: return

            with(viewBinding) {
                itemView.setOnClickListener {
                    listener.onNewPlaylistClicked()
                }
            }
        }
    }

    inner class PlaylistsViewHolder(itemView: HolderSelectPlaylistItemBinding) :
        CustomViewHolder<Int?, HolderSelectPlaylistItemBinding>(itemView) {

        override fun onBind(item: Int?) {
            val position = item ?: return

            with(viewBinding) {
                // Shadows the onBind parameter with the playlist at the already shifted index.
                val item = playlists[position]

                tvName.text = item.name

                ivAvatar.loadImage(item.avatar ?: "")

                // Uses Playlist's equals, so any row equal to the stored selection is highlighted,
                // not only the row that was tapped.
                if (selectedPlaylist == item) {
                    frame.setBackgroundResource(R.drawable.background_selected_playlist)
                } else {
                    frame.setBackgroundResource(R.color.transparent)
                }

                itemView.setOnClickListener {
                    // The listener gets the adapter position, which is offset by the add row,
                    // while selectedPlaylist stores the playlist itself.
                    listener.onItemClicked(item, bindingAdapterPosition)

                    selectedPlaylist = item

                    // Rebinding every row is what clears the highlight from the previously
                    // selected row, since each bind resets the background.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
