/*
 * Receives row taps and re-activate taps reported for a purchase in the history list.
 */
package galbezo.ir.app.journey.presentation.profile.history

import galbezo.ir.app.journey.domain.model.RbtPurchase

interface HistoryCallback {
    fun onItemClick(item: RbtPurchase)
    fun activateAgain(item: RbtPurchase)
}
