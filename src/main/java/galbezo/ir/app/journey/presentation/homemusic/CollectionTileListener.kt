/*
 * Routes collection tile taps and category events to the music listener held by MusicHomeAdapter;
 * while that listener is null, every call does nothing.
 */
package galbezo.ir.app.journey.presentation.homemusic

import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.home.Container
import galbezo.ir.app.journey.presentation.homemusic.adapters.CollectionTileAdapter

class CollectionTileListener(
    private val adapter: MusicHomeAdapter
) : CollectionTileAdapter.OnCollectionTileListener {
    override fun onItemClick(container: Container) {
        // A non-empty url wins over the product, so a container that has both a url and a product
        // opens the custom url.
        when (container.url.isNullOrEmpty()) {
            true -> {
                // If the product or its id is null, the tap is dropped.
                container.product?.id?.let { id -> adapter.musicListener?.gotoProductDetailPage(id) }
            }
            else -> adapter.musicListener?.gotoCustomUrl(
                container.url
                    ?: ""
            )
        }
    }

    override fun sendCategoryEvent(product: Product, index: Int) {
        adapter.musicListener?.onCategoryClickEvent(
            product.title.toString(),
            product.productId.toString(),
            index
        )
    }
}
