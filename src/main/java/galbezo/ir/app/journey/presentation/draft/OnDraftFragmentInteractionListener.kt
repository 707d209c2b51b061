/*
 * Callbacks from the draft list for resending, playing or removing one UGC item.
 */
package galbezo.ir.app.journey.presentation.draft

import galbezo.ir.app.journey.domain.model.UGC

interface OnDraftFragmentInteractionListener {
    fun onResend(ugc: UGC)
    fun onPlay(ugc: UGC)
    fun onRemoveItem(ugc: UGC)
}
