/*
 * Callback the new-playlist sheet invokes with each playlist it creates.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.newplaylist

import galbezo.ir.app.journey.domain.model.Playlist

interface NewPlaylistCallback {
    fun onPlaylistCreated(playlist: Playlist)
}
