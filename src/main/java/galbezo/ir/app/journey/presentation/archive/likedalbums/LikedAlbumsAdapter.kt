/*
 * Shows liked albums as rows in a RecyclerView and passes row taps to a LikedAlbumsCallback.
 * Assigning albumList redraws the whole list. onCreateViewHolder inflates a row binding and wraps
 * it in the inner holder, and onBindViewHolder fills that holder from albumList by position.
 */
package galbezo.ir.app.journey.presentation.archive.likedalbums

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemLikedAlbumBinding
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.margin
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class LikedAlbumsAdapter(private val listener: LikedAlbumsCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every assignment redraws every row, even when the new list equals the old one, because no
     * per-item change is reported.
     */
    var albumList: List<Album> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    inner class AlbumSearchViewHolder(itemView: RvItemLikedAlbumBinding) :
        CustomViewHolder<Album?, RvItemLikedAlbumBinding>(itemView) {
        override fun onBind(item: Album?) {
            // A null album returns early, so the row keeps what a previous album showed.
            item ?: return

            viewBinding.containerItem.margin(left = 24, top = 8, right = 24, bottom = 8)

            viewBinding.tvAlbumName.text = item.name ?: ""
            viewBinding.tvArtistName.text = item.albumSingersFormatted
            // Both branches set visibility because a recycled row keeps the visibility an earlier
            // album gave it.
            if(item.albumSingersFormatted.isEmpty())viewBinding.tvArtistName.makeGone()
            else viewBinding.tvArtistName.visibility = View.VISIBLE

            viewBinding.ivAlbumAvatar.loadImage(item.avatar)

            // The position is read when the tap happens, not when the row is bound.
            itemView.setSafeOnClickListener { listener.onLikedAlbumClicked(item , bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView =
            RvItemLikedAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlbumSearchViewHolder(itemView)
    }

    override fun getItemCount(): Int = albumList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only AlbumSearchViewHolder is filled here, and any other holder type is left unbound.
        when (holder) {
            is AlbumSearchViewHolder -> {
                holder.onBind(albumList[position])
            }
        }
    }


}
