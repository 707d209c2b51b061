package galbezo.ir.app.journey.presentation.playlist

import android.view.View
import androidx.navigation.fragment.findNavController

/**
 * What: Handles playlist share navigation.
 * How: Navigates to the playlist share screen for subscribers, otherwise opens the premium dialog.
 * When: Used for playlist sharing entry point.
 */
internal class PlaylistShareNavigationHandler(private val fragment: PlaylistDetailFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // Subscription is checked on every tap, so one gained after the screen opened applies to
        // the next click.
        if (fragment.devicePreference.hasSubscription.isActive) {
            fragment.findNavController()
                .navigate(
                    PlaylistDetailFragmentDirections.actionPlaylistDetailToPlaylistShare(
                        fragment.args.playlistId
                    )
                )
        } else {
            // Non-subscribers never reach the share screen; they get the premium dialog instead.
            fragment.showPremiumDialog()
        }
    }
}
