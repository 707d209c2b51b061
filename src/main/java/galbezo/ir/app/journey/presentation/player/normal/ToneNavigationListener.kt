/*
 * Click handler bound to one non-null track: it logs an activate-button event from the normal
 * player, then navigates to the tone purchase bottom sheet for that track.
 */
package galbezo.ir.app.journey.presentation.player.normal

import android.view.View
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.util.eventhandler.ActivateButtonLocation

internal class ToneNavigationListener(
    private val fragment: NormalPlayerDialogFragment,
    private val track: Track
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.eventHandler.onActivateButtonClick(
            track.subtitle ?: "", track.songId.toString(),
            track.artist ?: "", 0, ActivateButtonLocation.NormalPlayer
        )
        // This uses the track captured at construction, not the fragment's mTrack, so navigation
        // happens on every click, with the referrer id read from the fragment's arguments.
        fragment.findNavController().navigate(
            MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                PurchaseToneArgType.SystemTrack(
                    track,
                    fragment.args.referrerId
                )
            )
        )
    }
}
