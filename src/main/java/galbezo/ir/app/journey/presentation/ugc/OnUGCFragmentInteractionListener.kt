/*
 * Callbacks a UGC fragment sends its host to play, remove, share a song cut, set an item as RBT,
 * or show info.
 */
package galbezo.ir.app.journey.presentation.ugc

import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.UGC

interface OnUGCFragmentInteractionListener {

    fun onPlay(ugc: UGC)

    fun onRemoveItem(item: UGC)

    fun onInfoClicked()

    fun onShareTone(songCut: SongCut, index: Int)

    fun setUGCAsRBT(ugc: UGC, index: Int)

}
