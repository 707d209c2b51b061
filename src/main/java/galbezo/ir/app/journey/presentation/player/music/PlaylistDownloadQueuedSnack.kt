/*
 * Reports on the player's fragment whether a playlist download was queued: true shows the
 * added-to-queue text, false the already-queued text, both through showSuccessSnack.
 */
package galbezo.ir.app.journey.presentation.player.music

import galbezo.ir.app.journey.R

/**
 * Same behaviour as DownloadQueuedSnack: both outcomes use the success-style snack.
 */
internal class PlaylistDownloadQueuedSnack(private val fragment: MusicPlayerDialogFragment) : (Boolean) -> Unit {
    override fun invoke(added: Boolean) {
        if (added) {
            fragment.showSuccessSnack(fragment.getString(R.string.successfully_added_to_queue))
        } else {
            fragment.showSuccessSnack(fragment.getString(R.string.already_added_to_queue))
        }
    }
}
