/*
 * Shows a success snack chosen by whether the item was newly queued, then updates the album
 * fragment's download button.
 */
package galbezo.ir.app.journey.presentation.album

import galbezo.ir.app.journey.R

import ritm.center.core.util.mainThreadLaunch

class QueueAddedSnackAndRefresh(private val fragment: AlbumFragment) : (Boolean) -> Unit {
    override fun invoke(isOnQueue: Boolean) {
        if (isOnQueue) fragment.showSuccessSnack(fragment.getString(R.string.successfully_added_to_queue))
        else fragment.showSuccessSnack(fragment.getString(R.string.already_added_to_queue))
        // The button update runs inside mainThreadLaunch, and the subscription's isActive value is
        // read inside that block.
        mainThreadLaunch {
            fragment.setDownloadButtonState(fragment.devicePreference.hasSubscription.isActive)
        }
    }
}
