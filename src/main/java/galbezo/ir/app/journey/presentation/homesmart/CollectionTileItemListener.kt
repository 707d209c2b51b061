/*
 * Routes taps in a collection tile list to the product detail page and forwards tracking events to
 * the smart listener held by the holder's adapter.
 */
package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.QueryType

class CollectionTileItemListener(
    private val holder: SmartHomeAdapter.CollectionTileViewHolder,
    private val item: Home
) : CollectionTileAdapter.OnCollectionTileListener {

    override fun onItemClick(product: Product) {
        // queryType is matched against the ids of QueryType.CUT and QueryType.Song; both open the
        // same detail page, and any other value is ignored.
        when (product.queryType) {
            QueryType.CUT.id -> {
                holder.adapter.smartListener?.gotoProductDetailPage(product)
            }
            QueryType.Song.id -> {
                holder.adapter.smartListener?.gotoProductDetailPage(product)
            }
        }
    }

    /**
     * Passes the section, position and index through unchanged.
     */
    override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
        holder.adapter.smartListener?.sendEvent(home, adapterPosition, index)
    }
}
