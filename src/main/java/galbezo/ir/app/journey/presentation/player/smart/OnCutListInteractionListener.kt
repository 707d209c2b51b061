/*
 * Receives taps from the cut list adapters, split into playable cuts and disabled cuts.
 */
package galbezo.ir.app.journey.presentation.player.smart

import galbezo.ir.app.journey.domain.model.SongCut

interface OnCutListInteractionListener {
    fun onSongCutClicked(cut: SongCut, isUserCreated: Boolean, cutList: List<SongCut>)
    fun onDisabledCutClicked(cut: SongCut)
}
