/*
 * Receives the user actions from a liked-songs row. Play and toggle also carry the adapter's
 * current song list.
 */
package galbezo.ir.app.journey.presentation.archive.likedsongs

import galbezo.ir.app.journey.domain.model.Song

interface LikedSongsCallback {
    fun onPlay(song: Song, songList: List<Song>, index: Int)
    fun onToggle(song: Song, songList: List<Song>)
    fun onDownloadSongClicked(song: Song)
    fun onRemoveDownloadClicked(song: Song)
    fun onDisLikeSongClicked(song: Song)
    fun addToPlaylistClicked(song: Song)
    fun addToCurrentListClicked(song: Song)
}
