/*
 * Shows a success snackbar for a download request, choosing the text by whether the song was newly
 * added to the queue.
 */
package galbezo.ir.app.journey.presentation.player.music

import galbezo.ir.app.journey.R

internal class DownloadQueuedSnack(private val fragment: MusicPlayerDialogFragment) : Function1<Boolean, Unit> {
    override fun invoke(added: Boolean) {
        if (added) {
            fragment.showSuccessSnack(fragment.getString(R.string.successfully_added_to_queue))
        } else {
            // A false result means the song was already queued, yet it is still shown as a success
            // snackbar.
            fragment.showSuccessSnack(fragment.getString(R.string.already_added_to_queue))
        }
    }
}
