/*
 * Shows DownloadOrder items, each with a name, an avatar and a popup menu. Assigning albums
 * redraws the whole list, while onItemRemoved drops a single entry in place. Taps on a row and on
 * the menu's remove entry go to the DownloadedAlbumCallback, which decides what happens.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedalbums

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemDownloadedAlbumBinding
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.downloader.domain.model.DownloadOrder
import kotlin.properties.Delegates

class DownloadedAlbumsAdapter(val listener: DownloadedAlbumCallback) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Every assignment, even of an equal list, logs the change and redraws all rows.
   */
  var albums by Delegates.observable(listOf<DownloadOrder>()) { property, oldValue, newValue ->
    println("${property.name}: $oldValue -> $newValue")
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = RvItemDownloadedAlbumBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return AlbumsViewHolder(binding)
  }

  override fun getItemCount() = albums.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // This cast holds because onCreateViewHolder only ever creates AlbumsViewHolder.
    holder as AlbumsViewHolder
    holder.onBind(albums[position])
  }

  inner class AlbumsViewHolder(itemView: RvItemDownloadedAlbumBinding) :
    CustomViewHolder<DownloadOrder, RvItemDownloadedAlbumBinding>(itemView) {
    override fun onBind(item: DownloadOrder) = with(viewBinding) {
      tvName.text = item.productName
      ivAvatar.loadImage(item.productAvatar)
      ivMenu.setSafeOnClickListener {
        // The popup is built on each tap, with its context themed by R.style.PopupMenu.
        val wrapper: Context = ContextThemeWrapper(itemView.context, R.style.PopupMenu)
        val popupMenu = PopupMenu(wrapper, ivMenu)
        //Inflate the menu from xml
        popupMenu.menuInflater.inflate(R.menu.menu_order_downloaded, popupMenu.menu)
        //Implement click on menu item
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem? ->
          when (menuItem?.itemId) {
            R.id.item_remove_download -> {
              listener.onRemoveAlbumClicked(item)
            }
          }
          // Returning true marks every menu click as handled, including ids other than remove.
          true
        }
        popupMenu.show()
      }
      itemView.setSafeOnClickListener {
        // bindingAdapterPosition is read at tap time, so it follows rows that moved after binding.
        listener.onDownloadedAlbumClicked(item, bindingAdapterPosition)
      }
    }
  }

  fun onItemRemoved(downloadOrder: DownloadOrder) {
    // A match is found by id; a result of -1 means the order is absent and nothing changes.
    val position = albums.indexOfFirst { it.id == downloadOrder.id }
    if (
      position >= 0 &&
      position < albums.size
    ) {
      (albums as MutableList).remove(downloadOrder)
      notifyItemRemoved(position)
    }
  }

  /**
   * Ids equal positions, so an item's id shifts when rows above it are removed.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }
}
