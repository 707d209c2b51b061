package galbezo.ir.app.journey.presentation.player

import android.app.DownloadManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager

/**
 * Robolectric's DownloadManager, answering as the system's does while a download waits: pending, total size unknown (-1).
 * The test itself completes the downloads (PlayerDriver.completeSystemDownloads).
 */
@Implements(DownloadManager::class)
class SystemDownloadManager : ShadowDownloadManager() {
    @Implementation
    override fun enqueue(request: DownloadManager.Request): Long = super.enqueue(request).also {
        shadowOf(request).status = DownloadManager.STATUS_PENDING
        shadowOf(request).totalSize = -1
        ids += it
    }

    companion object {
        /** Every id handed out, to find the requests again. */
        val ids = mutableListOf<Long>()
    }
}
