/*
 * Shows Product banners in a RecyclerView. Each row binds its image from the product's
 * featureAvatar through Coil. A tap on a row is reported through the nested OnSliderItemListener.
 */
package galbezo.ir.app.journey.presentation.homenormal.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemListSliderBinding
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.util.view.CustomViewHolder
import coil.api.load

class SliderAdapter(private val items: List<Product>, val listener: OnSliderItemListener) :
    RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val binding = DataBindingUtil.inflate<RvItemListSliderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_list_slider,
            parent,
            false
        )
        return SliderViewHolder(binding)
    }

    inner class SliderViewHolder(dataBinding: RvItemListSliderBinding) :
        CustomViewHolder<Product, RvItemListSliderBinding>(dataBinding) {

        override fun onBind(item: Product) {
            dataBinding.run {
                // The listener is replaced on each bind, so a recycled banner reports its current
                // Product.
                itemView.setOnClickListener {
                    listener.onItemClick(item)
                }
                // The same colour is shown while the image loads and when it fails, so an empty or
                // failed featureAvatar leaves a plain coloured banner.
                homeSliderAdapterBannerImageView.load(item.featureAvatar) {
                    placeholder(R.color.taupeGray)
                    error(R.color.taupeGray)
                }
            }
        }

    }

    /**
     * Implemented by the host to receive the Product of a tapped banner.
     */
    interface OnSliderItemListener {
        fun onItemClick(product: Product)
    }
}
