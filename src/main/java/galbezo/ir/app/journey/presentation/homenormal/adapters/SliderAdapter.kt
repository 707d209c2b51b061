/*
 * Shows Product banners in a RecyclerView and inflates rv_item_list_slider for each row. On bind,
 * the adapter sends row clicks to OnSliderItemListener.onItemClick and loads the product's
 * featureAvatar into the banner ImageView through Coil's shared loader. The request uses a 250 ms
 * crossfade, and it shows the taupeGray colour both while the image loads and when loading fails.
 */
package galbezo.ir.app.journey.presentation.homenormal.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemListSliderBinding
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import coil.Coil
import coil.ImageLoader
import coil.request.LoadRequestBuilder

class SliderAdapter(
        private val items: List<Product>,
        internal val listener: OnSliderItemListener
) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val dataBinding: RvItemListSliderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.rv_item_list_slider,
                parent,
                false
        )
        return SliderViewHolder(dataBinding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    inner class SliderViewHolder(
            dataBinding: RvItemListSliderBinding
    ) : CustomViewHolder<Product, RvItemListSliderBinding>(dataBinding) {
        override fun onBind(item: Product) {
            dataBinding.apply {
                // The click listener captures the bound item, so a recycled row reports the
                // product it currently shows.
                itemView.setSafeOnClickListener { listener.onItemClick(item) }
                val view: ImageView = homeSliderAdapterBannerImageView
                val loader: ImageLoader = Coil.loader()
                val context: Context = view.context
                // The request starts from the loader's defaults, and the following calls override
                // the target, the transition and the fallback images for this row.
                val builder = LoadRequestBuilder(context, loader.defaults).data(item.featureAvatar)
                builder.target(view)
                builder.crossfade(250)
                builder.placeholder(R.color.taupeGray)
                builder.error(R.color.taupeGray)
                // Each bind starts a new load into the same ImageView target.
                loader.load(builder.build())
            }

        }
    }

    /**
     * Implemented by the host to learn which banner product was tapped.
     */
    interface OnSliderItemListener {
        fun onItemClick(product: Product)
    }
}
