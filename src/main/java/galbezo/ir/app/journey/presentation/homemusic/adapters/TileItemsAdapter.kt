/*
 * Binds Query items to tiles for one home section, each with a title and an image. A tap reports
 * the item through onItemClick and then the section and positions through sendEvent.
 */
package galbezo.ir.app.journey.presentation.homemusic.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderTileItemBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

/**
 * home and pos are only forwarded to sendEvent and are never displayed.
 */
class TileItemsAdapter(
    private val home: Home,
    private val pos:Int,
    private val items: List<Query>,
    private val listener: OnTileItemListener
) :
    RecyclerView.Adapter<TileItemsAdapter.TileItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileItemViewHolder {
        return TileItemViewHolder(
            HolderTileItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TileItemViewHolder, position: Int) =
        holder.onBind(items[position])

    inner class TileItemViewHolder(dataBinding: HolderTileItemBinding) :
        CustomViewHolder<Query, HolderTileItemBinding>(dataBinding) {
        override fun onBind(item: Query) {
            viewBinding.apply {
                tvTitle.text = item.name
                // featureAvatar is used first, and avatar only when featureAvatar is null, so an
                // empty but non-null featureAvatar is still passed on. The color resource goes in
                // as the second loadImage argument.
                ivAvatar.loadImage((item.featureAvatar?:item.avatar), R.color.darkJungleGreen)
            }

            itemView.setSafeOnClickListener {
                listener.onItemClick(item)
                // pos fills sendEvent's adapterPosition parameter, and the tile's own position,
                // read at tap time, fills index.
                listener.sendEvent(home, pos, adapterPosition)
            }
        }
    }

    interface OnTileItemListener {
        fun onItemClick(query: Query)
        fun sendEvent(home: Home, adapterPosition: Int, index: Int)
    }
}
