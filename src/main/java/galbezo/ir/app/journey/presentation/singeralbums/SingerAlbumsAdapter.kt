/*
 * Shows a singer's albums as avatar images in a list that callers can replace at any time, and
 * forwards taps to SingerAlbumsCallback. Assigning albumList logs the old and new values and
 * redraws every row through notifyDataSetChanged. Changing the list's contents without assigning a
 * new list does not trigger this redraw.
 */
package galbezo.ir.app.journey.presentation.singeralbums

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderAlbumOfArtistItemBinding
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class SingerAlbumsAdapter(val listener: SingerAlbumsCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list starts empty, so the count is zero until the first assignment, and each assignment
     * redraws all rows, even if it sets the same list again.
     */
    var albumList: List<Album> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    companion object {
        val TAG: String = SingerAlbumsAdapter::class.java.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: HolderAlbumOfArtistItemBinding = HolderAlbumOfArtistItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AlbumSearchViewHolder(binding)
    }

    override fun getItemCount(): Int = albumList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type is silently left unbound.
        if (holder is AlbumSearchViewHolder) {
            holder.onBind(albumList[position])
        }
    }

    inner class AlbumSearchViewHolder(itemView: HolderAlbumOfArtistItemBinding) :
        CustomViewHolder<Album?, HolderAlbumOfArtistItemBinding>(itemView) {
        override fun onBind(item: Album?) {
            // For a null album the row keeps whatever image and click listener it already had.
            item ?: return
            val binding = viewBinding
            binding.ivAlbumAvatar.loadImage(item.avatar)
            // The listener captures this bind's album, so each rebind of a recycled row replaces
            // it.
            itemView.setSafeOnClickListener {
                listener.onAlbumClicked(item)
            }
        }
    }
}
