/*
 * Click hooks for the cut list: each gets the clicked cut, and row and toggle clicks also get the
 * whole list.
 */
package galbezo.ir.app.journey.presentation.video.cutlist

import galbezo.ir.app.journey.domain.model.SongCut

interface VideoCutListCallback {
    fun onItemClicked(songCut: SongCut, cutList: List<SongCut>)
    fun onCutToggleClicked(songCut: SongCut , cutList: List<SongCut>)
    fun setAsRbt(songCut: SongCut)
    fun onDisabledCutClicked(songCut: SongCut)
}
