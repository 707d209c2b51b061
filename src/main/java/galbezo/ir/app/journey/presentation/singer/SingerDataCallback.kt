/*
 * Collects the actions the singer page's adapters pass up to their host: play and toggle, video
 * and album clicks, the two more links, and download and list actions. It also registers the
 * SingerSongListener that pushes song updates back down.
 */
package galbezo.ir.app.journey.presentation.singer

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.presentation.singer.adapters.SingerSongListener

interface SingerDataCallback {
    fun onPlay(song: Song, songList: List<Song>, index: Int)
    fun onToggle(song: Song, songList: List<Song>, index: Int)
    fun onVideoClicked(video: Video, index: Int)
    fun onAlbumClicked(album: Album, index: Int)
    fun onMoreVideoClicked()
    fun onMoreAlbumClicked()
    fun setSingerSongListener(listener: SingerSongListener)
    fun onDownloadSongClicked(song: Song)
    fun addToCurrentListClicked(song: Song)
    fun addToPlaylistClicked(song: Song)
    fun onRemoveDownloadClicked(song: Song)
}
