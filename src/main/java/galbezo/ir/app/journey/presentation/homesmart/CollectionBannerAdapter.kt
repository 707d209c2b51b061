/*
 * Shows a fixed list of products as slider banners. Each bind loads the product's featureAvatar
 * into the banner image with Coil and forwards taps on the whole item to
 * OnSliderItemListener.onItemClick.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemListSliderBinding
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

import coil.api.load

class CollectionBannerAdapter(private val products: List<Product>, internal val listener: OnSliderItemListener) : RecyclerView.Adapter<CollectionBannerAdapter.BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionBannerAdapter.BannerViewHolder {
        return BannerViewHolder(RvItemListSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: CollectionBannerAdapter.BannerViewHolder, position: Int) {
        holder.onBind(products[position])
    }

    /**
     * Implemented by the host to react when a banner is tapped.
     */
    interface OnSliderItemListener {
        fun onItemClick(product: Product);
    }

    inner class BannerViewHolder(dataBinding: RvItemListSliderBinding) : CustomViewHolder<Product, RvItemListSliderBinding>(dataBinding) {

        override fun onBind(item: Product) {
            val dataBinding = viewBinding
            // Set on every bind, so a recycled holder reports the product it currently shows.
            itemView.setSafeOnClickListener {
                listener.onItemClick(item)
            }
            dataBinding.homeSliderAdapterBannerImageView.load(
                item.featureAvatar
            ) {
                // The crossfade lasts 250 ms. The same colour fills the view while the image loads
                // and when the load fails.
                crossfade(250)
                placeholder(R.color.taupeGray)
                error(R.color.taupeGray)
            }
        }
    }
}
