package galbezo.ir.app.journey.presentation.profile.playlist.playlistsongs

import galbezo.ir.app.journey.domain.model.Song

interface OnPlaylistSongsInteractionListener {

    /**
     * songList is the adapter's full current list, not only the clicked song.
     */
    fun onItemClicked(song: Song, songList: List<Song>)

    fun onDeleteSongClicked(item: Song?)

    fun onToggleClicked(item: Song?)

    fun onSubscribeSong(item: Song?)
}
