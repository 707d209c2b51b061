/*
 * Playback commands a host offers to screens: stop, skip either way, toggle, seek, play one song
 * or a list from a chosen song, and open the cut player.
 */
package galbezo.ir.app.journey.presentation.main

import galbezo.ir.app.journey.domain.model.SongCut
import com.android.player.domain.model.ASong

interface OnSongPlayerCallback {
    fun stopPreviousSong()
    fun skipToPreviousSong()
    fun skipToNextSong()
    fun toggleSong()
    fun seekToPosition(position: Long)
    fun playSong(song: ASong)
    fun gotoCutPlayerPage(songCut: SongCut, songList: List<ASong>)
    fun playList(songList: MutableList<ASong>, song: ASong)
}
