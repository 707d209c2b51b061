/*
 * Receives product-detail and singer-page navigation requests from MoreSingersAdapter rows.
 */
package galbezo.ir.app.journey.presentation.homesearch.moresingers

import galbezo.ir.app.journey.domain.model.Query

interface MoreSingersCallback {
    fun gotoProductDetail(productId: Int)
    fun gotoSingerPage(query: Query)
}
