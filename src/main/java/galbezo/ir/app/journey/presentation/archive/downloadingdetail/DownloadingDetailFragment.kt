/*
 * Shows the files of the user's in-progress download orders in a swipeable list and lets the user
 * remove, pause, resume or play them. Once the view model emits a user id, the fragment registers
 * itself with the injected download manager as a queue callback. The manager then pushes order
 * files and active-file updates, which feed the adapter and the pause-all button. The adapter
 * reports row actions back through the detail callback methods, and downloadTab records which
 * archive tab to return to.
 */
package galbezo.ir.app.journey.presentation.archive.downloadingdetail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentDownloadingDetailBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedTab
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedViewModel
import galbezo.ir.app.journey.util.delayOnLifecycle
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.parentNavController
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.swipetodelete.SwipeToDeleteCallback
import com.android.downloader.DownloadQueueCallback
import com.android.downloader.MyDownloadManager
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadStatus
import com.android.downloader.domain.model.DownloadType
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DownloadingDetailFragment :
    Hilt_DownloadingDetailFragment<DownloadedViewModel, FragmentDownloadingDetailBinding>(),
    DownloadQueueCallback, DownloadingDetailCallback {


    @Inject
    lateinit var downloadManager: MyDownloadManager
    override val viewModel: DownloadedViewModel by viewModels()

    private val playerViewModel: SongPlayerViewModel by activityViewModels()

    /**
     * Created in onViewCreated and null until then, so every use goes through a null-safe call.
     */
    var mAdapter: DownloadingDetailAdapter? = null

    private val args: DownloadingDetailFragmentArgs by navArgs()

    /**
     * Starts as Downloading and is rederived from the active order's type in
     * onActiveOrderFileUpdated; onNoActiveDownload navigates back with it.
     */
    private var downloadTab = DownloadedTab.Downloading


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.tvTitle.setText(args.title)
            binding.ivBack.setSafeOnClickListener {
                // The back button resets the tab first, so manual back navigation always lands on
                // the Downloading tab, whatever order type was active.
                downloadTab = DownloadedTab.Downloading
                findNavController().navigate(
                    DownloadingDetailFragmentDirections.actionDownloadingDetailFragmentToDownloadedFragment(
                        downloadTab
                    )
                )

            }

            // Change animations are turned off because updateActiveFile rebinds the active row on
            // every progress update, and the default crossfade would replay each time.
            mAdapter = DownloadingDetailAdapter(this)
            (binding.rvQueueList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false
            binding.rvQueueList.adapter = mAdapter

            // The swipe callback needs a Context, so swipe-to-delete is only attached when the
            // fragment has one.
            context?.let {

                val swipeHandler = object : SwipeToDeleteCallback(it) {
                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                        // The position indexes the list last delivered by onOrderActiveFiles.
                        val file =
                            mAdapter?.queueList?.get(viewHolder.bindingAdapterPosition)
                        file?.let {
                            // Files still in a running or paused download go through the active queue,
                            // the rest are removed from their order directly
                            when (file.downloadStatus) {
                                DownloadStatus.Enqueued, DownloadStatus.Completed -> {
                                    downloadManager.removeOrderSingleFile(
                                        file.orderId,
                                        file.productId
                                    )
                                    mAdapter?.onItemRemoved(file)
                                }

                                DownloadStatus.Downloading, DownloadStatus.Paused -> {
                                    // The third argument is true for a running file and false for
                                    // a paused one.
                                    downloadManager.removeActiveFile(
                                        file,
                                        this@DownloadingDetailFragment,
                                        file.downloadStatus == DownloadStatus.Downloading
                                    )

                                    mAdapter?.onItemRemoved(file)
                                }

                                else -> {
                                    Log.i("yyy", "onSwiped: else branch should not happen")
                                    // Any other status is only dropped from the list, and the
                                    // manager is not told.
                                    mAdapter?.onItemRemoved(file)
                                }
                            }

                        }
                    }
                }
                ItemTouchHelper(
                    swipeHandler
                ).attachToRecyclerView(binding.rvQueueList)
            }

            binding.btnPauseAll.setSafeOnClickListener {
                // Detaching comes before cancelling, so the fragment stops receiving queue
                // callbacks; it attaches again only through onResumeDownloadClicked or a new user
                // id emission.
                downloadManager.detachFromDownloadingQueue(this@DownloadingDetailFragment)
                downloadManager.cancelDownloads()
                it.makeGone()
                // The button is hidden and the adapter marks the rows paused, because no further
                // updates will arrive while detached.
                mAdapter?.pauseDownloads()
            }

            viewModel.getUserId()
            // Each emission attaches again, including the emission that follows
            // attachAgainToDownloads.
            viewModel.userId.observe(viewLifecycleOwner) { userId ->
                this.userId = userId
                downloadManager.attachToDownloadingFiles(userId, this)
            }


        }
    }

    override fun onNoActiveDownload() {
        Log.i("yyy", "onNoActiveDownload: ${downloadManager.isDownloadingAnyFile()}")
        // For example, if the last active order was a Playlist, this returns to the Playlist tab.
        findNavController().navigate(
            DownloadingDetailFragmentDirections.actionDownloadingDetailFragmentToDownloadedFragment(
                downloadTab
            )
        )
    }

    override fun onQueueDownloadOrders(queuedOrders: List<DownloadOrder>) {

    }

    override fun onActiveOrderFileUpdated(downloadOrder: DownloadOrder) {
        // Shown only while the active file is Downloading; a Paused status or a null active file
        // hides it.
        binding?.btnPauseAll?.let {
            it.ifTrueThenVisibleElseGone(
                downloadOrder.activeFile?.downloadStatus == DownloadStatus.Downloading
            )
        }
        downloadTab = when (downloadOrder.downloadType) {
            DownloadType.Album -> {
                DownloadedTab.Album
            }

            DownloadType.Playlist -> {
                DownloadedTab.Playlist
            }

            else -> {
                DownloadedTab.Downloading
            }
        }
        // Only the active file's row is updated; the other rows keep their last delivered state.
        downloadOrder.activeFile?.let { mAdapter?.updateActiveFile(it) }
    }


    /**
     * Written by the user id observer; the shown code never reads it.
     */
    private var userId: Int? = null

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        // The indefinite length keeps the message on screen until it is dismissed or replaced.
        showErrorSnack(
            getString(R.string.no_internet_connection),
            BaseTransientBottomBar.LENGTH_INDEFINITE
        )
    }

    override fun attachAgainToDownloads() {
        // Requesting the user id again makes the observer in onViewCreated run and attach to the
        // manager again.
        viewModel.getUserId(4000L)
    }

    override fun onOrderActiveFiles(downloadFiles: List<DownloadFile>) {
        // The first delivered list hides the loading animation and replaces the adapter's list.
        binding?.animationView?.let {
            it.makeGone()
        }

        mAdapter?.queueList = downloadFiles
    }

    companion object {
        val TAG: String = DownloadingDetailFragment::class.java.name
        val FRAGMENT_NAME: String = "DownloadingDetailFragment"
    }

    override fun onDownloadedSongClicked(downloadFile: DownloadFile) {
        // Opens the player by product id through the parent navigation host; if that controller is
        // null, nothing happens.
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalMusicPlayerDialogFragment(
                downloadFile.productId
            )
        )
    }

    override fun onRemoveDownloadClicked(downloadFile: DownloadFile) {
        // The file is removed from its order and from the list right away, the same way as a swipe
        // on an Enqueued or Completed file.
        downloadManager.removeOrderSingleFile(downloadFile.orderId, downloadFile.productId)
        mAdapter?.onItemRemoved(downloadFile)
    }

    override fun onResumeDownloadClicked(downloadFile: DownloadFile) {
        downloadManager.resumeDownloads()
        // After 1000 ms the fragment attaches again using the file's own user id, which covers the
        // detach done by pause-all.
        binding?.root?.delayOnLifecycle(1000L) {
            downloadManager.attachToDownloadingFiles(downloadFile.userId, this@DownloadingDetailFragment)
        }
    }

    override fun onPauseDownloadClicked(downloadFile: DownloadFile) {
        // Unlike pause-all, this keeps the fragment attached and leaves the pause-all button as it
        // is.
        downloadManager.cancelDownloads()
    }

    override fun addToPlaylistClicked(song: Song) {
        showSelectPlaylistBottomSheet(song)
    }

    override fun addToCurrentListClicked(song: Song) {
        // The player view model is activity-scoped, so other screens of the same activity see the
        // updated list.
        playerViewModel.addToCurrentList(song)
    }

    private fun showSelectPlaylistBottomSheet(song: Song) {
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalSelectPlaylistDialog(song)
        )

    }

    override fun onDestroy() {
        // Detaching happens in onDestroy, not onDestroyView, so callbacks can still arrive while
        // the view is gone; they reach binding only through null-safe calls.
        downloadManager.detachFromDownloadingQueue(this@DownloadingDetailFragment)
        super.onDestroy()
    }

}
