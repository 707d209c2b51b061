package galbezo.ir.app.journey.presentation.songlist

import galbezo.ir.app.journey.domain.model.Song

// The present SongListAdapter reports rows through SongListCallback: a tap plays and the
// toggle toggles, as onPlay and onToggle did; the older screens had no other row actions.
interface OnSongListFragmentInteractionListener : SongListCallback {

    /**
     * Hands over the chosen song together with the whole list around it.
     */
    fun onPlay(song: Song, songList: List<Song>)

    fun onToggle(song: Song, songList: List<Song>)

    /**
     *
     * to go to the cut page of the given song.
     *
     */
    fun gotoCutPage(song: Song)

    override fun onSongItemClicked(song: Song, songList: List<Song>, index: Int) = onPlay(song, songList)

    override fun onToggleSongClicked(song: Song, songList: List<Song>, index: Int) = onToggle(song, songList)

    override fun addToPlaylistClicked(song: Song) {}

    override fun addToCurrentListClicked(song: Song) {}

    override fun onDownloadSongClicked(song: Song) {}

    override fun onRemoveDownloadClicked(song: Song) {}

}
