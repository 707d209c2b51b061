/*
 * Shows a fixed list of playlists in a RecyclerView, one row each with name and image, and passes
 * a tapped playlist to a CategoryDetailCallback. RecyclerView takes the count from playlistItems,
 * inflates a row binding per holder, and binds by position through the holder's onBind. The
 * adapter has no method that changes the list.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorydetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.RvItemPlaylistRowBinding
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.presentation.homesearch.categorydetail.CategoryDetailCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class CategoryPlaylistAdapter(
    private val playlistItems: List<Playlist>,
    val listener: CategoryDetailCallback
) : RecyclerView.Adapter<CategoryPlaylistAdapter.CategoryPlaylistViewHolder>() {
    companion object {
        val TAG = CategoryPlaylistAdapter::class.java.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryPlaylistViewHolder {
        val itemBinding =
            RvItemPlaylistRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryPlaylistViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return playlistItems.size
    }

    override fun onBindViewHolder(holder: CategoryPlaylistViewHolder, position: Int) {
        holder.onBind(playlistItems[position])
    }

    /**
     * Inner so the holder can call the adapter's listener.
     */
    inner class CategoryPlaylistViewHolder(itemView: RvItemPlaylistRowBinding) :
        CustomViewHolder<Playlist, RvItemPlaylistRowBinding>(itemView) {
        override fun onBind(item: Playlist) {
            // Null name shows as empty text, clearing whatever a recycled row showed before.
            viewBinding.tvPlaylistName.text = item.name ?: ""
            // Unlike the album and singer rows, there is no featureAvatar fallback here: a null
            // avatar goes straight to an empty string.
            viewBinding.ivPlaylistAvatar.loadImage(item.avatar ?: "")
            // Replaced on each bind, so the tap always reports the playlist currently bound.
            itemView.setSafeOnClickListener {
                listener.onPlaylistClicked(item)
            }
        }
    }
}
