/*
 * Declares the actions a host implements for the Pishvaz home screen. PishvazHomeToneAdapter calls
 * onToneToggleClick, onToneItemClick and onSetToneAsRbtClick from each tone row.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz

import galbezo.ir.app.journey.domain.model.Query

interface PishvazCallback {
    fun fetchLatestStatus(title: String)
    fun gotoProductDetail(productId:Int)
    fun gotoCustomUrl(url:String)
    fun onToneToggleClick(query: Query)
    fun onMyCutsClick()
    fun onGroupsClick()
    fun onTemplateListClick()
    fun onUgcClick()
    fun onActiveTonesClick()
    fun setPishvazToneListener(title:String, listener: PishvazHomeToneActionListener)
    fun onToneItemClick(query: Query)
    /**
     * When called from PishvazHomeToneAdapter, index is the row's bindingAdapterPosition at click
     * time.
     */
    fun onSetToneAsRbtClick(query: Query, index: Int)
    fun sendEventMore(rowName: String, adapterPosition: Int)
}
