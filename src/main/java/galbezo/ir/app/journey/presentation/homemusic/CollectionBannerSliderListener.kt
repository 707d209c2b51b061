package galbezo.ir.app.journey.presentation.homemusic

import galbezo.ir.app.journey.domain.model.home.Container
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.homemusic.adapters.CollectionBannerAdapter

/**
 * Handles taps on a banner slider item. It picks the URL, reports the banner click with the row
 * position and the slide index, then navigates only if the container is clickable.
 */
class CollectionBannerSliderListener(
    private val item: Home,
    private val adapter: MusicHomeAdapter,
    private val holder: MusicHomeAdapter.CollectionBannerViewHolder,
) : CollectionBannerAdapter.OnSliderItemListener {
    override fun onItemClick(container: Container, index: Int) {
        // The row's own detail url takes precedence over the container's url
        var url: String ?= null
        if (!item.customDetailUrl.isNullOrEmpty()) {
            url = item.customDetailUrl
        } else {
            url = container.url
        }
        // Reported before, and regardless of, the clickable check. For example, a non-clickable
        // slide at index 2 is still logged with index 2. When both URLs are null, the event
        // carries "null".
        adapter.musicListener?.onBannerClickEvent(
            container.product?.title.toString(), url.toString(),
            bindingAdapterPosition(), index
        )
        if (container.clickable == true) adapter.musicListener?.gotoCustomUrl(
            url
                ?: ""
        )
    }

    private fun bindingAdapterPosition(): Int {
        return holder.bindingAdapterPosition
    }
}
