package galbezo.ir.app.journey.presentation.playlist

import kotlinx.coroutines.CoroutineScope

/**
 * Posted by AddToQueueResultHandler once a song is queued: redraws the download button from the
 * stored subscription state.
 */
internal class RefreshAfterQueueUpdate(private val fragment: PlaylistDetailFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.refreshDownloadButtonState()
    }
}
