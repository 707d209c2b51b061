/*
 * Shows an "add playlist" row at position 0, followed by one row per playlist, so every playlist
 * row sits one position after its list index. Replacing the playlists list redraws every row.
 * Binding hands each holder an index rather than a playlist, and the playlist holder reads it from
 * the adapter's current list. Row taps, the add-row tap and the delete choice in each row's popup
 * menu are forwarded to the listener.
 */
package galbezo.ir.app.journey.presentation.profile.playlist

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderPlaylistAddBinding
import galbezo.ir.app.journey.databinding.HolderPlaylistItemBinding
import galbezo.ir.app.journey.domain.model.Playlist
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class PlaylistsAdapter(val listener: OnPlaylistsInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment prints the old and new values and redraws all rows, including the add row.
     */
    var playlists: List<Playlist> by Delegates.observable(listOf()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    /**
     * dynamic viewType which only depends on position.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return TYPE_ADD
        else return TYPE_OTHER
    }

    /**
     * One extra item for the "add playlist" entry at position 0.
     */
    override fun getItemCount(): Int {
        // Example: with 3 playlists there are 4 rows, and rows 1 to 3 show playlists 0 to 2.
        return playlists.size + 1
    }

    fun onItemRemoved(playlist:Playlist){
        // Does nothing when the playlist is absent; otherwise it removes the first equal element
        // and redraws every row.
        if(playlists.contains(playlist)) {
            (playlists as MutableList<Playlist>).remove(playlist)
            notifyDataSetChanged()
        }
    }

    /**
     * The ID is the row position, so the add row always has ID 0, and playlist rows get new IDs
     * whenever earlier items are removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: androidx.viewbinding.ViewBinding
        return when {
            // Any view type other than TYPE_ADD gets a playlist row.
            viewType != TYPE_ADD -> {
                binding = HolderPlaylistItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlaylistsViewHolder(binding)
            }
            else -> { // TYPE_ADD
                binding =
                    HolderPlaylistAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlaylistsAddViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Subtracting one turns the row position into a playlist index, so row 1 binds
            // playlists[0].
            TYPE_OTHER -> {
                (holder as PlaylistsViewHolder).onBind(position - 1)
            }
            else -> { // TYPE_ADD
                (holder as PlaylistsAddViewHolder).onBind(position)
            }
        }
    }

    inner class PlaylistsAddViewHolder(itemView: HolderPlaylistAddBinding) :
        CustomViewHolder<Int?, HolderPlaylistAddBinding>(itemView) {
        override fun onBind(item: Int?) {
            // A null index leaves the holder without a click listener.
            item ?: return
            val holder: HolderPlaylistAddBinding = viewBinding!!
            // Tapping anywhere on the add row asks the listener to start a new playlist.
            itemView.setSafeOnClickListener {
                listener.onNewPlaylistClicked()
            }
        }
    }

    inner class PlaylistsViewHolder(itemView: HolderPlaylistItemBinding) :
        CustomViewHolder<Int?, HolderPlaylistItemBinding>(itemView) {
        override fun onBind(item: Int?) {
            item ?: return
            val holder: HolderPlaylistItemBinding = viewBinding!!
            // Reads the list at bind time, so a list change without a rebind leaves the row
            // showing the old entry.
            val playlist = playlists[item]
            holder.tvName.text = playlist.name
            holder.root.findViewById<android.widget.TextView>(R.id.tv_count).text = playlist.getCountTitle(itemView.context)
            holder.ivAvatar.loadImage(playlist.avatar ?: "")
            holder.ivMenu.setOnClickListener {
                // Wrapping the context applies the PopupMenu style to the menu built here.
                val wrapper: Context = ContextThemeWrapper(itemView.context, R.style.PopupMenu)
                val popup = PopupMenu(wrapper, holder.ivMenu)
                // Only the item_cancel entry requests deletion; every menu click is reported as
                // handled by returning true.
                popup.setOnMenuItemClickListener { menuItem: MenuItem ->
                    val id = menuItem.itemId
                    if (id == R.id.item_cancel)
                        listener.deletePlaylist(playlist)
                    true
                }
                popup.inflate(R.menu.menu_remove_smart)
                popup.show()
            }
            // The lambda captures the playlist from this bind, and a later bind replaces it.
            itemView.setOnClickListener {
                listener.onItemClicked(playlist)
            }
        }
    }

    /**
     * TYPE_ADD marks only position 0; every other position uses TYPE_OTHER.
     */
    companion object {
        val TAG = PlaylistsAdapter::class.java.name
        private const val TYPE_OTHER = 1
        private const val TYPE_ADD = 0
    }
}
