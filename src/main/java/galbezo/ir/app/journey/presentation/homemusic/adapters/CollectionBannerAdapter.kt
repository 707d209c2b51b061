/*
 * Shows each Container as an image banner and reports taps on it. The holder is bound with a row
 * index rather than an item, and it reads containers[item] both to load the banner image and, on
 * click, to give the listener the container and that index. The click lambda captures the index
 * from the latest bind.
 */
package galbezo.ir.app.journey.presentation.homemusic.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemListSliderBinding
import galbezo.ir.app.journey.domain.model.home.Container
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class CollectionBannerAdapter(private val containers: List<Container>, val listener: OnSliderItemListener) : RecyclerView.Adapter<CollectionBannerAdapter.BannerViewHolder>() {

    /**
     * Receives the tapped container together with its index in containers.
     */
    interface OnSliderItemListener {
        fun onItemClick(container: Container, index: Int)
    }

    inner class BannerViewHolder(dataBinding: RvItemListSliderBinding) : CustomViewHolder<Int, RvItemListSliderBinding>(dataBinding) {

        override fun onBind(item: Int) {
            with(viewBinding) {
                // Setting this listener again on every bind keeps a recycled holder reporting the
                // row it currently shows.
                this@BannerViewHolder.itemView.setSafeOnClickListener {
                    containers[item].apply {
                        listener.onItemClick(this, item)
                    }
                }

                // The banner image comes from featureAvatar, with a color resource passed to
                // loadImage.
                homeSliderAdapterBannerImageView.loadImage(containers[item].featureAvatar, R.color.taupeGray)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val dataBinding = RvItemListSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(dataBinding)
    }

    override fun getItemCount() = containers.size

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // Only the position is passed, because the holder looks the container up in containers
        // itself.
        holder.onBind(position)
    }
}
