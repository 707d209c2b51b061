/*
 * Opens the banner url for a tapped slide in a collection banner slider.
 */
package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Product

class CollectionBannerSliderListener(
    private val holder: SmartHomeAdapter.CollectionBannerViewHolder,
    private val item: Home
) : CollectionBannerAdapter.OnSliderItemListener {

    override fun onItemClick(product: Product) {
        // Only a clickable value of true navigates; false or null does nothing, and no tracking
        // event is sent.
        product.clickable?.let {
            if (it) {
                holder.adapter.smartListener?.goToBannerUrl(product)
            }
        }
    }
}
