/*
 * Lists the actions the normal home screen reports to its host, covering navigation to products,
 * categories, URLs, cut lists, cuts, tracks and active tones, plus analytics-style events tagged
 * with positions.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.normal

import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.model.normal.NormalCategory

interface NormalHomeCallback {
    fun gotoProductDetail(productId: Int)
    fun gotoCategory(normalCategory: NormalCategory)
    fun gotoCustomUrl(url: String)
    /**
     * Both arguments are nullable, so implementers must handle a missing product id or title.
     */
    fun gotoNormalCutList(productId: Int?, title: String?)
    fun gotoNormalCut(query: Query, cutList: List<SongCut>)
    fun gotoTrack(query: Query)
    fun sendEvent(home: Home, adapterPosition: Int, index: Int)
    fun sendEventMore(home: Home, adapterPosition: Int)
    fun onActiveTonesClicked()
}
