/*
 * Declares how a new song list and changes in play, highlight or download state are pushed into a
 * song list; the four status methods match SingerSongListAdapter's signatures.
 */
package galbezo.ir.app.journey.presentation.singer.adapters

import galbezo.ir.app.journey.domain.model.Song
import com.android.player.domain.model.ASong

interface SingerSongListener {
    fun updateSongList(newList: List<Song>)
    fun updateSongPlayingStatus(song: ASong)
    fun updateSongStatus(aSong: ASong, isVisible: Boolean)
    fun updateSongPlayingStatus(song: ASong, isPlying: Boolean)
    fun updateSongDownloadStatus(songId: Int, isDownloaded: Boolean)
}
