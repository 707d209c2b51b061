/*
 * Shows a fixed list of songs in a RecyclerView, each row with song name, singer name and image,
 * and reports taps to a CategoryDetailCallback. RecyclerView reads the count from songList,
 * inflates a row binding per holder and binds by position. On a tap, the callback gets the whole
 * songList along with the chosen song, so it has the list the song came from.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorydetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.RvItemListTopArtistBinding
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.homesearch.categorydetail.CategoryDetailCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class CategorySongAdapter(
    private val songList: List<Song>,
    val listener: CategoryDetailCallback
) : RecyclerView.Adapter<CategorySongAdapter.CategorySongViewHolder>() {
    companion object {
        val TAG = CategorySongAdapter::class.java.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategorySongViewHolder {
        val itemBinding =
            RvItemListTopArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategorySongViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return songList.size
    }

    override fun onBindViewHolder(holder: CategorySongViewHolder, position: Int) {
        holder.onBind(songList[position])
    }

    inner class CategorySongViewHolder(itemView: RvItemListTopArtistBinding) :
        CustomViewHolder<Song, RvItemListTopArtistBinding>(itemView) {
        override fun onBind(item: Song) {
            viewBinding.tvName.text = item.name ?: ""
            // A missing singer or a null singer name both show as empty text.
            viewBinding.tvArtistName.text = item.singer?.name ?: ""
            // The image tries avatar, then featureAvatar, then an empty string.
            viewBinding.ivAvatar.loadImage(item.avatar ?: item.featureAvatar ?: "")
            itemView.setSafeOnClickListener {
                // Passes the full songList, not just the tapped song.
                listener.onSongClicked(songList, item)
            }
        }
    }
}
