/*
 * Reports a download click with the playlist id and name, using an empty name when none is loaded,
 * then shows the login bottom sheet.
 */
package galbezo.ir.app.journey.presentation.playlist

import android.view.View

class PlaylistDownloadClickListener(
    private val fragment: PlaylistDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.eventHandler.onPlaylistDownloadClick(fragment.args.playlistId.toString(), fragment.mPlaylist?.name ?: "")
        fragment.showLoginBottomSheetDialogFragment()
    }
}
