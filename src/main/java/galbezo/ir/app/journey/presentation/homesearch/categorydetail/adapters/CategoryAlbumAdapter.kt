/*
 * Shows a fixed list of albums in a RecyclerView, one row per album with its name and image, and
 * passes a tapped album to a CategoryDetailCallback. RecyclerView reads getItemCount, inflates
 * rows in onCreateViewHolder, then calls onBindViewHolder for each position, which hands that
 * album to the holder's onBind. The adapter has no method that changes albumList.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorydetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.RvItemCategoryAlbumBinding
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.presentation.homesearch.categorydetail.CategoryDetailCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class CategoryAlbumAdapter(
    private val albumList: List<Album>,
    val listener: CategoryDetailCallback
) : RecyclerView.Adapter<CategoryAlbumAdapter.CategoryAlbumViewHolder>() {
    companion object {
        val TAG = CategoryAlbumAdapter::class.java.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryAlbumViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the row's layout params.
        val itemBinding = RvItemCategoryAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryAlbumViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return albumList.size
    }

    override fun onBindViewHolder(holder: CategoryAlbumViewHolder, position: Int) {
        holder.onBind(albumList[position])
    }

    /**
     * Inner so that onBind can reach the adapter's listener.
     */
    inner class CategoryAlbumViewHolder(itemView: RvItemCategoryAlbumBinding) :
        CustomViewHolder<Album, RvItemCategoryAlbumBinding>(itemView) {
        override fun onBind(item: Album) {
            // A null name becomes empty text, so a reused row does not keep the previous album's
            // name.
            viewBinding.tvAlbumName.text = item.name ?: ""
            viewBinding.ivAlbumAvatar.loadImage(
                item.avatar ?: item.featureAvatar ?: ""
            )
            // Set on every bind, so a recycled row reports the album it shows now, not an earlier
            // one.
            itemView.setSafeOnClickListener {
                listener.onAlbumClicked(item)
            }
        }
    }
}
