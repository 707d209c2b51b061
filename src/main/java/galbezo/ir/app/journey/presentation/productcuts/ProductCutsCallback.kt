/*
 * Receives clicks from tone rows, and each call carries that row's Query.
 */
package galbezo.ir.app.journey.presentation.productcuts

import galbezo.ir.app.journey.domain.model.Query

interface ProductCutsCallback {
    /**
     * index is the row's adapter position at the time of the click.
     */
    fun onSetToneAsRbtClick(query: Query, index: Int)
    fun onToneToggleClick(query: Query)
    fun onToneItemClick(query: Query)
}
