/*
 * Lists downloaded playlists in a RecyclerView, with each row showing a name and an avatar, a
 * popup menu for removal, and a tap to open. Assigning playlists rebinds the whole list through
 * the observable delegate, while onItemRemoved drops one entry and notifies only that row. Every
 * user action goes out through the DownloadedPlaylistCallback given to the constructor.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedplaylists

import android.annotation.SuppressLint
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemDownloadedPlaylistBinding
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.downloader.domain.model.DownloadOrder
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class DownloadedPlaylistsAdapter(val listener: DownloadedPlaylistCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every assignment logs the change and triggers a full rebind, even when the new list equals
     * the old one, so replacing the list is how callers refresh it.
     */
    var playlists: List<DownloadOrder> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    inner class PlaylistsViewHolder(itemView: RvItemDownloadedPlaylistBinding) :
        CustomViewHolder<DownloadOrder, RvItemDownloadedPlaylistBinding>(itemView) {
        @SuppressLint("RestrictedApi")
        override fun onBind(item: DownloadOrder): Unit = viewBinding.run {
            tvName.text = item.productName
            ivAvatar.loadImage(item.productAvatar)
            // The popup menu is built anew on each tap, and the ContextThemeWrapper applies
            // R.style.PopupMenu to it.
            ivMenu.setSafeOnClickListener {
                val wrapper =
                    ContextThemeWrapper(this@PlaylistsViewHolder.itemView.context, R.style.PopupMenu)
                val menu = PopupMenu(wrapper, ivMenu)
                menu.setOnMenuItemClickListener {
                    // Any other item id is consumed with no action, since the listener returns
                    // true in both cases.
                    if (it.itemId == R.id.item_remove_download) {
                        listener.onRemovePlaylistClicked(item)
                    }
                    true
                }
                menu.inflate(R.menu.menu_order_downloaded)
                menu.show()
            }
            itemView.setSafeOnClickListener {
                // The position is read at click time, so it reflects any removals made since the
                // row was bound.
                listener.onDownloadedPlaylistClicked(item, this@PlaylistsViewHolder.bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PlaylistsViewHolder(
            RvItemDownloadedPlaylistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = playlists.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlaylistsViewHolder).onBind(playlists[position])
    }

    override fun getItemId(position: Int): Long = position.toLong()

    fun onItemRemoved(downloadOrder: DownloadOrder) {
        // A missing id gives -1, which fails the indices check, so nothing is removed. Otherwise
        // the list is changed in place and only that slot is notified, so the row animates out.
        val index =
            playlists.indexOfFirst { it.id == downloadOrder.id }
        if (index in playlists.indices) {
            (playlists as MutableList).remove(downloadOrder)
            notifyItemRemoved(index)
        }
    }
}
