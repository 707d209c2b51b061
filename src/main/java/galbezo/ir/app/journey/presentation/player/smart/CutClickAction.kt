/*
 * Handles a click on the cut button. It logs the click, then either shows the subscription dialog
 * or stops playback and opens the cut screen for the song with the CUT_URL type.
 */
package galbezo.ir.app.journey.presentation.player.smart

import android.view.View

import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.cut.CutActivityContract
import galbezo.ir.app.journey.presentation.cut.CutActivityData
import galbezo.ir.app.journey.presentation.cut.CutType

class CutClickAction(
    private val nonNullSong: Song,
    private val fragment: SmartPlayerDialogFragment,
    private val playLink: PlayLink
) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Tracking is skipped while the fragment has no activity, and a missing song id is logged
        // as 0.
        fragment.activity?.let {
            fragment.eventsTracker.onCutSongsClick(
                it,
                SmartPlayerDialogFragment.TAG,
                fragment.mSong?.id ?: 0
            )
        }
        // Without a full-length url cutting needs a subscription
        if (playLink.url.isNullOrEmpty()) {
            fragment.showCutSubscriptionDialog()
        } else {
            // Playback is stopped before the cut screen opens, so the player does not keep running
            // behind it.
            fragment.playerViewModel?.stop()
            // The request code must match the one checked where the fragment handles the
            // activity result.
            fragment.startActivityForResult(
                CutActivityContract().createIntent(
                    fragment.requireContext(),
                    CutActivityData(nonNullSong, CutType.CUT_URL),
                ),
                SmartPlayerDialogFragment.REQUEST_CODE_FOR_CUT_ACTIVITY
            )
        }
    }
}
