/*
 * Defines the click events that RecentlySongsAdapter forwards: play toggle, row tap with its
 * position, and the two menu actions.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed

import galbezo.ir.app.journey.domain.model.Song

interface RecentlySongsCallback {
    fun onToggleClicked(
        song: Song,
        songList: List<Song>,
    )

    fun onItemClicked(
        song: Song,
        songList: List<Song>,
        index: Int,
    )

    fun addToPlaylistClicked(song: Song)

    fun addToCurrentListClicked(song: Song)
}
