package galbezo.ir.app.journey.presentation.playlist

import android.view.View

/**
 * What: Handles share container click.
 * How: Forwards to the existing fetch playlist share link flow.
 * When: Used for the public playlist share option.
 */
internal class ContainerShareClickHandler(private val fragment: PlaylistDetailFragment) :
    (View) -> Unit {
    /**
     * Sends the same request as PlaylistShareClickHandler, with the id taken from the navigation
     * args.
     */
    override fun invoke(view: View) {
        fragment.viewModel.getPlaylistShareLink(fragment.args.playlistId)
    }
}
