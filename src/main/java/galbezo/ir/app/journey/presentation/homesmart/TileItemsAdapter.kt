/*
 * Shows the Query tiles of one Home row in a RecyclerView. Each holder shows a tile's name and
 * image and reports clicks to an OnTileItemListener. A click passes the Query and also the row's
 * Home, the row position pos and the tile's adapterPosition for event reporting.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderTileItemBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.view.CustomViewHolder

/**
 * pos is the position of the enclosing Home row. It is passed unchanged to every sendEvent call
 * from this adapter.
 */
class TileItemsAdapter(
    private val home: Home,
    private val pos: Int,
    private val items: List<Query>,
    private val listener: OnTileItemListener
) : RecyclerView.Adapter<TileItemsAdapter.TileItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileItemViewHolder {
        val binding =
            HolderTileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TileItemViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TileItemViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    inner class TileItemViewHolder(dataBinding: HolderTileItemBinding) :
        CustomViewHolder<Query, HolderTileItemBinding>(dataBinding) {

        override fun onBind(item: Query) {
            viewBinding.tvTitle.text = item.name
            // featureAvatar takes priority, and avatar is used only when featureAvatar is null.
            viewBinding.ivAvatar.loadImage(item.featureAvatar ?: item.avatar)
            // The listener is set again on each bind, so a recycled view reports the item it
            // currently shows.
            itemView.setOnClickListener {
                listener.onItemClick(item)
                // The arguments line up by order, not by name: pos goes into the adapterPosition
                // parameter, and this holder's adapterPosition goes into index.
                listener.sendEvent(home, pos, adapterPosition)
            }
        }
    }


    interface OnTileItemListener {
        fun onItemClick(query: Query)
        fun sendEvent(home: Home, adapterPosition: Int, index: Int)
    }
}
