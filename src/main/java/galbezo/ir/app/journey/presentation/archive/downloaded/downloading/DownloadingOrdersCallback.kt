package galbezo.ir.app.journey.presentation.archive.downloaded.downloading

import com.android.downloader.domain.model.DownloadOrder

/**
 * The downloading screen implements this to act on the orders of the queue list.
 */
interface DownloadingOrdersCallback {

    fun onShowOrderDetailsClicked(downloadOrder: DownloadOrder)

    fun onResumeOrderClicked(downloadOrder: DownloadOrder)

    fun onPauseOrderClicked(downloadOrder: DownloadOrder)

    fun onRemoveActiveOrderClicked(downloadOrder: DownloadOrder)

    fun onRemoveQueueOrderClicked(downloadOrder: DownloadOrder)
}
