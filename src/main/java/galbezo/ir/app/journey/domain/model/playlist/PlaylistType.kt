/*
 * Fixed playlist kinds, each pairing the numeric id used in playlist_type with a display title.
 */
package galbezo.ir.app.journey.domain.model.playlist

sealed class PlaylistType(val id: Int, val title: String) {
    object UserPlaylist: PlaylistType(1, "یوزر")
    object AdminPlaylist: PlaylistType(2, "ادمین")
    object CpPlaylist: PlaylistType(3, "سی پی")
    object SystemPlaylist: PlaylistType(4, "سیستم")
}
