/*
 * On click, logs a share event with the track's subtitle, song id and singer details, then asks
 * the view model for the track's share link.
 */
package galbezo.ir.app.journey.presentation.player.normal

import android.view.View
import galbezo.ir.app.journey.domain.model.Track

internal class ShareClickListener(
    private val fragment: NormalPlayerDialogFragment,
    private val track: Track?
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Null text fields are logged as empty strings, and null ids as the text "null".
        fragment.eventHandler.onShareButtonClick(
            track?.subtitle ?: "", track?.songId.toString(),
            track?.singer?.name ?: "",
            track?.singer?.id.toString(), 0
        )
        fragment.viewModel.getTrackShareLink(track!!.id)
    }
}
