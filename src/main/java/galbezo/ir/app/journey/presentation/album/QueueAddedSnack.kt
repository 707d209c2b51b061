/*
 * Boolean callback that shows a success snack on the album fragment: the added-to-queue text when
 * true, the already-added text when false.
 */
package galbezo.ir.app.journey.presentation.album

import galbezo.ir.app.journey.R

class QueueAddedSnack(private val fragment: AlbumFragment) : (Boolean) -> Unit {
    override fun invoke(isOnQueue: Boolean) {
        if (isOnQueue) fragment.showSuccessSnack(fragment.getString(R.string.successfully_added_to_queue))
        else fragment.showSuccessSnack(fragment.getString(R.string.already_added_to_queue))
    }
}
