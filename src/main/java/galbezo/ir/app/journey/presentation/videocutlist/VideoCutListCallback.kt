/*
 * Declares the row actions the adapter reports: play toggle, setAsRbt with the row position, and
 * row taps.
 */
package galbezo.ir.app.journey.presentation.videocutlist

import galbezo.ir.app.journey.domain.model.SongCut

interface VideoCutListCallback {
    fun onCutToggleClicked(songCut: SongCut, cutList: List<SongCut>)
    fun setAsRbt(songCut: SongCut, index:Int)
    fun onItemClicked(songCut: SongCut, cutList: List<SongCut>)
    fun onDisabledCutClicked(songCut: SongCut)
}
