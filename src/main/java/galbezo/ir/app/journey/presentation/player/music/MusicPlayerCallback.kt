/*
 * Receives the actions chosen on a song row: toggle, download, remove download, add to lists, and
 * selecting a song together with its list.
 */
package galbezo.ir.app.journey.presentation.player.music

import galbezo.ir.app.journey.domain.model.Song

interface MusicPlayerCallback {
    fun onToggleClicked(song: Song)
    fun onDownloadSongClicked(song: Song)
    fun onRemoveDownloadClicked(song: Song)
    fun addToCurrentListClicked(song: Song)
    fun addToPlaylistClicked(song: Song)
    fun onItemClicked(song: Song, songList: List<Song>)
}
