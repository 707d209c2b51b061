/*
 * Receives the playlist name after a song is added to it.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.selectplaylist

interface SelectPlaylistCallback {
    fun addedToPlaylist(playlistName: String)
}
