package galbezo.ir.app.journey.presentation.songlist

import galbezo.ir.app.journey.domain.model.Song

interface OnSongListFragmentInteractionListener {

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

}
