/*
 * Declares the hooks a music home screen hands its taps to: the go-to methods each take a Query,
 * URL or product id naming a destination, and the event methods take names, ids and row or item
 * positions.
 */
package galbezo.ir.app.journey.presentation.homemusic

import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.eventhandler.MoreButtonLocation

interface MusicHomeCallback {
    fun goToMoodDetail(query: Query)
    fun goToPlaylistDetail(query: Query)
    /**
     * Only this method accepts a null Query, so implementations must handle one being absent.
     */
    fun gotoArtistPage(query: Query?)
    /**
     * The song list is nullable, separately from the required Query.
     */
    fun gotoSmartPlayerPage(query: Query, playlist: List<Song>?)
    fun gotoAlbum(query: Query)
    fun gotoCustomUrl(customUrl: String)
    fun gotoProductDetailPage(productId: Int)
    fun onCategoryClickEvent(categoryName: String, categoryId: String, index: Int)
    fun onItemClickEvent(home: Home, adapterPosition: Int, index: Int)
    fun onBannerClickEvent(itemName: String, bannerUrl: String, rowPosition: Int, index: Int)
    fun onMoreClickEvent(productName: String, productType: String, rowPosition: Int,buttonLocation: MoreButtonLocation)
}
