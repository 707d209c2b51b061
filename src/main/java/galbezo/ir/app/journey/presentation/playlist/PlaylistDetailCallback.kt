/*
 * Receives the adapter's row actions: play and toggle get the song, the playable list and the row
 * position, and menu actions get only the song.
 */
package galbezo.ir.app.journey.presentation.playlist

import galbezo.ir.app.journey.domain.model.Song

interface PlaylistDetailCallback {
    fun onToggle(song: Song, songList: List<Song>, index: Int)
    fun onLockedSongClick()
    fun addToPlaylistClicked(song: Song)
    fun onDownloadSongClicked(song: Song)
    fun onDeleteSongClicked(song: Song)
    fun onRemoveDownloadClicked(song: Song)
    fun addToCurrentListClicked(song: Song)
    fun onPlay(song: Song, songList: List<Song>, index: Int)
}
