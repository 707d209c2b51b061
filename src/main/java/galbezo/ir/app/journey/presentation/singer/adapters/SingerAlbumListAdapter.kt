/*
 * Binds a fixed list of albums into rows that each show the album name and avatar image. Taps go
 * to the SingerDataCallback with the album and its row position. The list is set once at
 * construction and the adapter never signals changes, so different albums need a new adapter.
 */
package galbezo.ir.app.journey.presentation.singer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.ItemAlbumOfArtistBinding
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.presentation.singer.SingerDataCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class SingerAlbumListAdapter(
        private val albumList: List<Album>,
        val listener: SingerDataCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null items are skipped, so the row keeps whatever it showed before.
     */
    inner class AlbumSearchViewHolder(itemBinding: ItemAlbumOfArtistBinding) : CustomViewHolder<Album?, ItemAlbumOfArtistBinding>(itemBinding) {
        override fun onBind(item: Album?) {
            if (item == null) return
            viewBinding.run {
                tvTitle.text = item.name.toString()
                ivAvatar.loadImage(item.avatar)
                itemView.setSafeOnClickListener {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // still matches after rows shift.
                    listener.onAlbumClicked(item, bindingAdapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemAlbumOfArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlbumSearchViewHolder(itemBinding)
    }

    override fun getItemCount() = albumList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AlbumSearchViewHolder)
            // Only AlbumSearchViewHolder is ever created, so this check passes for every row.
            holder.onBind(albumList[position])
    }

    companion object {
        val TAG = SingerAlbumListAdapter::class.java.name
    }
}
