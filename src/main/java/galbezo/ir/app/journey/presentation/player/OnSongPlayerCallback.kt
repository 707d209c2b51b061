/*
 * Contract for a player host: it exposes a SongPlayerViewModel and takes play, stop and skip
 * commands, plus playList, which receives a list of ASong items and one ASong.
 */
package galbezo.ir.app.journey.presentation.player

import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.ASong

interface OnSongPlayerCallback {

    val viewPlayerModel: SongPlayerViewModel

    fun playSongCut(songCut: SongCut)

    fun playSong(song: Song)

    fun stopTrack()

    fun skipToNextSong()

    fun skipToPreviousSong()

    fun playList(songList: List<ASong>, aSong: ASong)
}
