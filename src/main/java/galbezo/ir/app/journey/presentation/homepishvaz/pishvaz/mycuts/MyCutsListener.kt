/*
 * Callbacks the adapter fires for a row's toggle button, set-as-RBT button and whole-row tap.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.mycuts

import galbezo.ir.app.journey.domain.model.SongCut

interface MyCutsListener {
    fun onToggleClicked(songCut: SongCut)
    fun onSetAsRbtClicked(songCut: SongCut , index:Int)
    fun onSongCutClicked(songCut: SongCut)
}
