/*
 * Navigation and event hooks that VideoHomeAdapter calls on row, banner and more clicks; the
 * adapter skips every call when no listener is set.
 */
package galbezo.ir.app.journey.presentation.homevideo

import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home

interface VideoHomeCallback {
    fun gotoVideoDetailPage(query: Query)
    fun gotoProductDetailPage(productId: Int)

    fun onBannerClickEvent(itemName: String, bannerUrl: String, rowPosition: Int, index: Int)
    fun goToBannerUrl(bannerUrl: String?)
    fun onItemClickEvent(home: Home, adapterPosition: Int, index: Int)

    fun onMoreClickEvent(productName: String, productType: String, rowPosition: Int)

}
