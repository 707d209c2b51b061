/*
 * Shows the user's download queue in a list and keeps it in step with the download manager. The
 * fragment gets the user id from its view model and then attaches itself to the manager as a queue
 * callback. The callback methods below take the queued orders, active-order progress, errors and
 * the empty-queue signal, update the adapter and switch between the queue and empty containers.
 * Adapter clicks and swipes come back here to pause, resume, remove or open an order. Removal of
 * an active order is confirmed on another screen, whose result arrives through an activity-scoped
 * view model.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloading

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentDownloadingBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedFragmentDirections
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedViewModel
import galbezo.ir.app.journey.presentation.archive.downloaded.removedownloading.RemoveDownloadingViewModel
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.util.swipetodelete.SwipeToDeleteCallback
import galbezo.ir.app.journey.util.delayOnLifecycle
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.parentNavController
import com.android.downloader.DownloadQueueCallback
import com.android.downloader.MyDownloadManager
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadType
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DownloadingFragment :
    Hilt_DownloadingFragment<DownloadedViewModel, FragmentDownloadingBinding>(),
    DownloadQueueCallback, DownloadingOrdersCallback {

    companion object {
        val TAG: String = DownloadingFragment::class.java.name
        val FRAGMENT_NAME: String = "DownloadingFragment"
    }

    @Inject
    lateinit var downloadManager: MyDownloadManager
    /**
     * Created in onViewCreated and null before that, so callbacks that arrive earlier change
     * nothing, because every use goes through a safe call.
     */
    var mAdapter: DownloadingOrdersAdapter? = null
    override val viewModel: DownloadedViewModel by viewModels()
    /**
     * Scoped to the activity so that the remove-confirmation screen and this fragment share one
     * instance, which carries the confirmed order id back here.
     */
    private val removeViewModel: RemoveDownloadingViewModel by activityViewModels()
    /**
     * Set only when the userId LiveData emits, and confirmed removals that arrive before then are
     * dropped.
     */
    private var userId: Int? = null

    /**
     * Requests the user id again with 4_000, and the userId observer attaches to the manager once
     * more when the value arrives.
     */
    override fun attachAgainToDownloads() {
        viewModel.getUserId(4_000)
    }

    override fun onResumeOrderClicked(downloadOrder: DownloadOrder) {
        downloadManager.resumeDownloads()
        // Resumes first and attaches only after 1000 ms on the root view's lifecycle, so nothing
        // attaches if the binding is already gone.
        binding?.root?.delayOnLifecycle(1_000) {
            downloadManager.attachToDownloadingFiles(downloadOrder.userId, this)
        }
    }

    override fun onPauseOrderClicked(downloadOrder: DownloadOrder) {
        // Detaches first so this fragment stops getting queue callbacks, and onResumeOrderClicked
        // attaches again later.
        downloadManager.detachFromDownloadingQueue(this)
        downloadManager.cancelDownloads()
    }

    override fun onRemoveActiveOrderClicked(downloadOrder: DownloadOrder) {
        val onCancelMessage: String
        // Playlists and albums both go to the remove screen as playlists. For example, Album gives
        // the album string and true, and Song or any other type gives the song string and false.
        var isPlaylist = when (downloadOrder.downloadType) {
            DownloadType.Playlist -> {
                onCancelMessage = getString(R.string.playlist)
                true
            }

            DownloadType.Album -> {
                onCancelMessage = getString(R.string.album)
                true
            }

            else -> {
                onCancelMessage = getString(R.string.song)
                false
            }
        }

        parentNavController(R.id.main_nav_host)?.navigate(
            DownloadedFragmentDirections.actionDownloadedToRemoveDownloading(
                onCancelMessage,
                downloadOrder.id ?: 0,
                isPlaylist
            )
        )
    }

    override fun onRemoveQueueOrderClicked(downloadOrder: DownloadOrder) {
        // Queued orders are removed at once without confirmation, unlike active orders.
        downloadManager.removeOrderAndItsFiles(downloadOrder.id)
        mAdapter?.onItemRemoved(downloadOrder)
    }

    override fun onShowOrderDetailsClicked(downloadOrder: DownloadOrder) {
        // Orders without an id do nothing.
        downloadOrder.id?.let { id ->
            val title = if (downloadOrder.downloadType == DownloadType.Playlist) {
                getString(R.string.format_playlist_name, downloadOrder.productName)
            } else {
                downloadOrder.productName
            }
            parentNavController(R.id.main_nav_host)
                ?.navigate(
                    DownloadedFragmentDirections.actionDownloadedToDownloadingDetail(
                        title, id
                    )
                )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            mAdapter = DownloadingOrdersAdapter(this@DownloadingFragment)

            (rvQueueList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            rvQueueList.adapter = mAdapter

            context?.let { context ->
                val swipeHandler = object : SwipeToDeleteCallback(context) {
                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                        mAdapter?.queueList?.get(viewHolder.bindingAdapterPosition)?.let { order ->
                            order.id?.let {
                                // An active order is removed through the manager, and it resumes
                                // downloading afterward only if the order was not paused. A queued
                                // order is removed the same way as in onRemoveQueueOrderClicked.
                                if (order.isActiveDownload) {
                                    downloadManager.removeActiveOrder(
                                        it, order.userId,
                                        this@DownloadingFragment, !order.isInPausedStatus
                                    )
                                    mAdapter?.onItemRemoved(order)
                                } else {
                                    this@DownloadingFragment.downloadManager.removeOrderAndItsFiles(
                                        it
                                    )
                                    mAdapter?.onItemRemoved(order)
                                }
                            }
                        }
                    }
                }

                ItemTouchHelper(swipeHandler).attachToRecyclerView(rvQueueList)
            }

            // Starts the user id load, and the observer below attaches once it emits.
            viewModel.getUserId()
            // Each emission attaches again with the new id.
            viewModel.userId.observe(viewLifecycleOwner) {
                userId = it
                downloadManager.attachToDownloadingFiles(it, this@DownloadingFragment)
            }

            // The order id confirmed on the remove screen is removed here with the manager's
            // default options.
            removeViewModel.removeOrderId.observe(viewLifecycleOwner) { id ->
                userId?.let {
                    downloadManager.removeActiveOrder(id, it, this@DownloadingFragment)
                }
            }
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        val apiError = getString(R.string.no_internet_connection)
        // Indefinite, so the message stays until it is dismissed.
        showErrorSnack(apiError, Snackbar.LENGTH_INDEFINITE)
    }

    override fun onDestroy() {
        // Detaches in onDestroy rather than onDestroyView, so the manager can still call back
        // while the binding is null, and the safe calls on binding cover that.
        downloadManager.detachFromDownloadingQueue(this)
        super.onDestroy()
    }

    /**
     * The empty state replaces both the queue and the loading animation.
     */
    override fun onNoActiveDownload() {
        Log.i("yyy", "onNoActiveDownload: ")
        binding?.apply {
            containerQueue.makeGone()
            containerEmptyDownloads.makeVisible()
            animationView.makeGone()
        }
    }

    override fun onQueueDownloadOrders(queuedOrders: List<DownloadOrder>) {
        mAdapter?.queueList = queuedOrders
        // An empty list only clears the adapter, and switching to the empty view is left to
        // onNoActiveDownload.
        if (queuedOrders.isNotEmpty()) showQueue()
    }

    override fun onActiveOrderFileUpdated(downloadOrder: DownloadOrder) {
        mAdapter?.updateActiveOrder(downloadOrder)
        // Each progress update makes the queue visible and hides the loading animation.
        showQueue()
        binding?.animationView?.apply {
            makeGone()
        }
    }

    override fun onOrderActiveFiles(downloadFiles: List<DownloadFile>) {

    }

    /**
     * Used by both the queue callback and the progress callback.
     */
    private fun showQueue() {
        binding?.apply {
            containerQueue.makeVisible()
            containerEmptyDownloads.makeGone()
        }
    }
}
