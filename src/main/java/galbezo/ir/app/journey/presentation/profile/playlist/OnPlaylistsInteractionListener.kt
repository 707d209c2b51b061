/*
 * Callbacks a playlist list raises for item taps, the add entry and playlist deletion.
 */
package galbezo.ir.app.journey.presentation.profile.playlist

import galbezo.ir.app.journey.domain.model.Playlist

interface OnPlaylistsInteractionListener {
    fun onItemClicked(item: Playlist)
    fun onNewPlaylistClicked()
    fun deletePlaylist(playlist: Playlist)
}
