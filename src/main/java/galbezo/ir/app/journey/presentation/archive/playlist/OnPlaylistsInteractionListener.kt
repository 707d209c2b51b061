/*
 * Callbacks a playlist list screen uses for item taps, delete requests and new-playlist clicks.
 */
package galbezo.ir.app.journey.presentation.archive.playlist

import galbezo.ir.app.journey.domain.model.playlist.Playlist

interface OnPlaylistsInteractionListener {
    fun onItemClicked(playlist: Playlist, index: Int)
    fun deletePlaylist(playlist: Playlist)
    fun onNewPlaylistClicked()
}
