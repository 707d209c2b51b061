/*
 * Callbacks the tone list adapter fires for row taps, disabled cuts, the set button and the play
 * toggle.
 */
package galbezo.ir.app.journey.presentation.homemusic.tonelist

import galbezo.ir.app.journey.domain.model.SongCut

interface MusicToneListCallback {
    fun onSongCutClicked(songCut: SongCut)
    fun onDisabledCutClicked(songCut: SongCut)
    fun onSetAsRbtClicked(songCut: SongCut, index: Int)
    fun onToggleClicked(songCut: SongCut)
}
