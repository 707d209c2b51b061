/*
 * Receives playback updates for one date group: a song result, a play state change, or stop-all.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed

import com.android.player.domain.model.ASong

interface RecentlySongActionListener {
    fun onResult(song: ASong)
    fun onUpdatePlayStatus(song : ASong, isPlaying : Boolean)
    fun stopAllPlayStatus()
}
