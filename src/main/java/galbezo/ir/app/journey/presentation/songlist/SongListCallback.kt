/*
 * Lets the adapter report row taps, play toggles and menu actions. Click handlers receive the
 * whole list and the row's index.
 */
package galbezo.ir.app.journey.presentation.songlist

import galbezo.ir.app.journey.domain.model.Song

interface SongListCallback {
    fun onSongItemClicked(song: Song, songList: List<Song>, index: Int)
    fun onToggleSongClicked(song: Song, songList: List<Song>, index: Int)
    fun addToPlaylistClicked(song: Song)
    fun addToCurrentListClicked(song: Song)
    fun onDownloadSongClicked(song: Song)
    fun onRemoveDownloadClicked(song: Song)
}
