/*
 * Click handler that logs an activate-button event for the fragment's current track and then, if a
 * track is set, opens the tone purchase bottom sheet for it with the fragment's referrer id.
 */
package galbezo.ir.app.journey.presentation.player.normal

import android.view.View
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.util.eventhandler.ActivateButtonLocation

internal class PishvazSubscribeClickListener(val fragment: NormalPlayerDialogFragment) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // A null track logs empty strings, and its song id is logged as the text "null".
        fragment.eventHandler.onActivateButtonClick(
            fragment.mTrack?.subtitle ?: "", fragment.mTrack?.songId.toString(),
            fragment.mTrack?.artist ?: "", 0, ActivateButtonLocation.NormalPlayer
        )
        // With no track, navigation is skipped, but the event above has still been sent.
        fragment.mTrack?.let {
            fragment.findNavController().navigate(
                MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                    PurchaseToneArgType.SystemTrack(
                        it,
                        fragment.args.referrerId
                    )
                )
            )
        }
    }

}
