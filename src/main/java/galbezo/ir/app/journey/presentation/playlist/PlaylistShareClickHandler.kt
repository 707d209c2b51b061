package galbezo.ir.app.journey.presentation.playlist

import android.view.View

/**
 * What: Handles playlist share click.
 * How: Requests the playlist share link.
 * When: Used for sharing a playlist link.
 */
internal class PlaylistShareClickHandler(private val fragment: PlaylistDetailFragment) :
    (View) -> Unit {
    /**
     * The playlist id comes from the fragment's navigation args, not the clicked view.
     */
    override fun invoke(view: View) {
        fragment.viewModel.getPlaylistShareLink(fragment.args.playlistId)
    }
}
