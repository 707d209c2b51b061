/*
 * Receives a row's actions from PaginateProductAdapter: opening the cut page, toggling playback,
 * or playing within the list.
 */
package galbezo.ir.app.journey.presentation.paginateproduct

import galbezo.ir.app.journey.domain.model.Song

interface PaginateProductCallback {

    fun gotoCutPage(song: Song)

    fun onToggle(song: Song, songList: List<Song>)

    fun onPlay(song: Song, songList: List<Song>)
}
