/*
 * Binds Query items to grid cells that show a name, an optional singer name and the item's feature
 * image. Unlike the home row adapters, it holds no section or position, so a tap only calls
 * onItemClick with the item.
 */
package galbezo.ir.app.journey.presentation.homemusic.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemListGridArtistBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class TopArtistListGridAdapter(
    private val items: List<Query>,
    private val listener: OnListItemListener
) :
    RecyclerView.Adapter<TopArtistListGridAdapter.AlbumViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        return AlbumViewHolder(
            RvItemListGridArtistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) =
        holder.onBind(items[position])

    inner class AlbumViewHolder(dataBinding: RvItemListGridArtistBinding) :
        CustomViewHolder<Query, RvItemListGridArtistBinding>(dataBinding) {
        override fun onBind(item: Query) {

            viewBinding.apply {
                tvName.text = item.name ?: ""
                tvArtistName.apply {
                    text = item.singer?.name ?: ""
                    // A null or empty singer name passes false here; the line above has already
                    // set the text to the empty string in that case, so no null reaches the label.
                    ifTrueThenVisibleElseGone(!item.singer?.name.isNullOrEmpty())
                }
                // Only featureAvatar is used, with no fallback to avatar, so a null featureAvatar
                // reaches loadImage as it is.
                ivArtistAvatar.loadImage(item.featureAvatar)

            }
            itemView.setSafeOnClickListener {
                listener.onItemClick(item)
            }
        }

    }

    interface OnListItemListener {
        fun onItemClick(query: Query)
    }
}
