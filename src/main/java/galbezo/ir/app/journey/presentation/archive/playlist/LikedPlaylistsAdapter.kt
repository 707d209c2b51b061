/*
 * Feeds a RecyclerView with a fixed "add" row at position 0, followed by one row per playlist.
 * Binding shifts adapter positions down by one to index into playlists. Taps on the add row, taps
 * on playlist rows and the delete choice from each row's popup menu are all forwarded to the
 * OnPlaylistsInteractionListener.
 */
package galbezo.ir.app.journey.presentation.archive.playlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderPlaylistAddBinding
import galbezo.ir.app.journey.databinding.HolderPlaylistItemBinding
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class LikedPlaylistsAdapter constructor(val listener: OnPlaylistsInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_ADD = 0
        private const val TYPE_OTHER = 1
        val TAG = LikedPlaylistsAdapter::class.java.name
    }

    /**
     * Assigning a new list logs the old and new values and calls notifyDataSetChanged, so every
     * visible row rebinds with no diffing.
     */
    var playlists: List<Playlist> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    inner class PlaylistsAddViewHolder(itemView: HolderPlaylistAddBinding) :
        CustomViewHolder<Int?, HolderPlaylistAddBinding>(itemView) {
        override fun onBind(item: Int?) {
            // A null item leaves the row bound without a click listener.
            if (item == null) return
            val container = viewBinding
            itemView.setSafeOnClickListener {
                listener.onNewPlaylistClicked()
            }
        }
    }

    inner class PlaylistsViewHolder(itemView: HolderPlaylistItemBinding) :
        CustomViewHolder<Int?, HolderPlaylistItemBinding>(itemView) {
        override fun onBind(item: Int?) {
            if (item == null) return
            val container = viewBinding
            // Here item is already the playlist index, not the adapter position. For example,
            // adapter position 3 shows playlists[2].
            val playlist = playlists[item]
            container.tvName.text = playlist.name
            container.ivAvatar.loadImage(playlist.avatar ?: "")
            container.ivMenu.setOnClickListener {
                val cw = ContextThemeWrapper(itemView.context, R.style.PopupMenu)
                val popup = PopupMenu(cw, container.ivMenu)
                // Only item_cancel triggers deletion. The handler returns true for every menu
                // item, so each click counts as handled.
                popup.setOnMenuItemClickListener() { menuItem ->
                    when (menuItem.itemId) {
                        R.id.item_cancel -> listener.deletePlaylist(playlist)
                    }
                    true
                }
                popup.inflate(R.menu.menu_remove_smart)
                popup.show()
            }
            itemView.setOnClickListener {
                // bindingAdapterPosition counts the add row, so the first playlist reports 1, not
                // 0.
                listener.onItemClicked(playlist, bindingAdapterPosition)
            }
        }
    }

    // One extra row for the "add playlist" item at position 0
    override fun getItemCount(): Int {
        return playlists.size + 1
    }

    fun onItemRemoved(playlist: Playlist) {
        // Removes the first element equal to playlist from the current list in place, then redraws
        // all rows. A playlist that is not in the list is ignored.
        if (this.playlists.contains(playlist)) {
            (playlists as MutableList<Playlist>).remove(playlist)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ADD -> {
                val itemBinding = HolderPlaylistAddBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PlaylistsAddViewHolder(itemBinding)
            }
            else -> {
                val itemBinding = HolderPlaylistItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PlaylistsViewHolder(itemBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type alone decides the branch, so the holder cast matches what
        // onCreateViewHolder built for that type.
        return when (getItemViewType(position)) {
            TYPE_ADD -> {
                (holder as PlaylistsAddViewHolder).onBind(position)
            }
            // Subtracting one skips the add row, so position 1 maps to playlists[0].
            TYPE_OTHER -> {
                (holder as PlaylistsViewHolder).onBind(position - 1)
            }
            else -> {}
        }
    }

    /**
     * IDs equal positions, so an ID follows the row slot rather than the playlist shown in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Only position 0 is the add row. Every other position is a playlist row, which matches the
     * extra one counted in getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_ADD
            else -> TYPE_OTHER
        }
    }

}
