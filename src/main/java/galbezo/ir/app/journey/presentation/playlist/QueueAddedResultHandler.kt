/*
 * Turns the add-to-queue result into a snackbar message. Both outcomes use the success style, and
 * only the wording differs.
 */
package galbezo.ir.app.journey.presentation.playlist

import galbezo.ir.app.journey.R

class QueueAddedResultHandler(
    private val fragment: PlaylistDetailFragment
) : (Boolean) -> Unit {
    override fun invoke(isQueueAdded: Boolean) {
        if (isQueueAdded) fragment.showSuccessSnack(fragment.getString(R.string.successfully_added_to_queue))
        else fragment.showSuccessSnack(fragment.getString(R.string.already_added_to_queue))
    }
}
