/*
 * Sets the download button state from whether the stored subscription is active.
 */
package galbezo.ir.app.journey.presentation.playlist

suspend fun PlaylistDetailFragment.refreshDownloadButtonState() {
    val isDownloadAllowed = devicePreference.hasSubscription.isActive
    setDownloadButtonState(isDownloadAllowed)
}
