/*
 * Turns an add-to-queue result into a snackbar message, "added" for true and "already queued" for
 * false, then requests a refresh.
 */
package galbezo.ir.app.journey.presentation.playlist

import galbezo.ir.app.journey.R
import ritm.center.core.util.mainThreadLaunch

internal class AddToQueueResultHandler(private val fragment: PlaylistDetailFragment) :
    (Boolean) -> Unit {
    override fun invoke(added: Boolean) {
        // Both outcomes use the success-style snackbar, differing only in text.
        if (added)
            fragment.showSuccessSnack(fragment.getString(R.string.successfully_added_to_queue))
        else
            fragment.showSuccessSnack(fragment.getString(R.string.already_added_to_queue))
        // Scheduled for either outcome, after the message.
        mainThreadLaunch(RefreshAfterQueueUpdate(fragment))
    }
}
