package galbezo.ir.app.journey.presentation.profile.playlist.playlistsongs

import galbezo.ir.app.journey.domain.model.Song

interface OnPlaylistSongsInteractionListener {

    /**
     * listItem is the adapter's full current list, not only the clicked song.
     */
    fun onItemClicked(item: Song, listItem: List<Song>)

    fun onDeleteSongClicked(item: Song?)

    fun onToggleClicked(item: Song?)

    fun onSubscribeSong(item: Song?)
}
