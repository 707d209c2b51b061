/*
 * Shows a fixed list of products as titled tiles inside one row of a home screen, with the row
 * identified by the home and pos given at construction. Each bind sets the title and loads the
 * avatar with Coil. A tap calls the listener twice: first onItemClick with the product, then
 * sendEvent with the row's home, its pos and the tile's index within this adapter.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderTileItemBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.util.view.CustomViewHolder

import coil.api.load

class CollectionTileAdapter(internal val home: Home,internal val pos: Int ,private val items: List<Product>,
                         internal val listener: OnCollectionTileListener) :
        RecyclerView.Adapter<CollectionTileAdapter.CollectionTileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionTileViewHolder {
        return CollectionTileViewHolder(HolderTileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CollectionTileViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    interface OnCollectionTileListener {
        /**
         * adapterPosition receives the row index pos, and index receives the tile's position in
         * this list.
         */
        fun sendEvent(home: Home,adapterPosition:Int,index: Int)
        fun onItemClick(product: Product);
    }

    inner class CollectionTileViewHolder(dataBinding: HolderTileItemBinding) :
            CustomViewHolder<Product, HolderTileItemBinding>(dataBinding) {

        override fun onBind(item: Product) {
            val dataBinding = viewBinding
            dataBinding.tvTitle.text = item.title

            // The placeholder and error colours are the same, so a loading image and a failed
            // image look alike.
            dataBinding.ivAvatar.load(item.featureAvatar ?: "") {
                crossfade(250)
                placeholder(R.color.darkJungleGreen)
                error(R.color.darkJungleGreen)
            }

            itemView.setOnClickListener {
                listener.onItemClick(item)
                // adapterPosition is read when the tap happens, so it gives the tile's position at
                // that moment rather than at bind time.
                listener.sendEvent(home,pos,adapterPosition)
            }
        }
    }
}
