/*
 * Receives the UGC item of the row tapped in GroupUgcAdapter.
 */
package galbezo.ir.app.journey.presentation.groups.detail

import galbezo.ir.app.journey.domain.model.UGC

interface GroupUgcCallback {
    fun onGroupUgcClicked(ugc: UGC)
}
