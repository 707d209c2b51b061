/*
 * Shows each Container as a banner image in a slider list and forwards a tap to the nested
 * OnSliderItemListener with the tapped Container. Rows are inflated in onCreateViewHolder and
 * filled in onBindViewHolder from the list passed at construction, which the adapter never
 * replaces.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.normal.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemListSliderBinding
import galbezo.ir.app.journey.domain.model.home.Container
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class SliderAdapter(
    private val items: List<Container>,
    private val listener: OnSliderItemListener
) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val binding = RvItemListSliderBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return SliderViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    inner class SliderViewHolder(dataBinding: RvItemListSliderBinding) :
        CustomViewHolder<Container, RvItemListSliderBinding>(dataBinding) {
        override fun onBind(item: Container) {
            with(viewBinding) {
                itemView.setSafeOnClickListener {
                    listener.onItemClick(item)
                }
                // The image comes from featureAvatar, with the taupeGray color resource passed as
                // the second argument of loadImage.
                homeSliderAdapterBannerImageView.loadImage(item.featureAvatar, R.color.taupeGray)
            }
        }
    }

    /**
     * Its one method receives the Container bound to the tapped banner. The adapter holds a single
     * listener for all rows.
     */
    interface OnSliderItemListener {
        fun onItemClick(container: Container)
    }
}
