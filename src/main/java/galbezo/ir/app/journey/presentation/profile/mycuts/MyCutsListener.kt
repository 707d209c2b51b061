/*
 * Callback through which MyCutsAdapter reports a tapped song cut.
 */
package galbezo.ir.app.journey.presentation.profile.mycuts

import galbezo.ir.app.journey.domain.model.SongCut

interface MyCutsListener {
    fun onSongCutClicked(songCut: SongCut)
}
