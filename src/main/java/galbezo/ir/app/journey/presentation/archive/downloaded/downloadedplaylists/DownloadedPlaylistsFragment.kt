/*
 * Shows the current user's downloaded playlists in a two-column grid and lets the user open or
 * delete them. When the view is created, it asks the view model for the user id. Each time that id
 * is observed, it reads the playlists from the download manager, toggles the empty text and hides
 * the loading animation. The adapter calls back into this fragment on clicks. Opening an item logs
 * an event and navigates to the playlist detail screen. Removing an item updates the adapter,
 * deletes the order and its files, then checks again whether the list is empty.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedplaylists

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedViewModel
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.eventhandler.PlaylistSourceLocation
import galbezo.ir.app.journey.util.parentNavController
import com.android.downloader.MyDownloadManager
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadType
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DownloadedPlaylistsFragment :
    Hilt_DownloadedPlaylistsFragment<DownloadedViewModel, FragmentSimpleListBinding>(),
    DownloadedPlaylistCallback {
    @Inject
    lateinit var downloadManager: MyDownloadManager

    /**
     * Kept so the remove callback can reach the adapter the grid was built with; it stays null
     * until onViewCreated runs.
     */
    private var mAdapter: DownloadedPlaylistsAdapter? = null

    override val viewModel: DownloadedViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            containerHeader.makeGone()
            tvEmpty.text = getString(R.string.empty_downloaded_playlists)
            val adapter = DownloadedPlaylistsAdapter(this@DownloadedPlaylistsFragment)
            rvList.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            rvList.setHasFixedSize(true)
            rvList.adapter = adapter

            mAdapter = adapter

            viewModel.run {
                // Asks for the id that the observer below reacts to; the list fills only once
                // userId emits a value.
                getUserId()
                userId.observe(viewLifecycleOwner) { userId ->
                    val result = downloadManager.getDownloadedPlaylists(userId)
                    tvEmpty.ifTrueThenVisibleElseGone(result.isEmpty())
                    animationView.makeGone()
                    mAdapter?.playlists = result
                }
            }
        }
    }

    override fun onDownloadedPlaylistClicked(downloadOrder: DownloadOrder, index: Int) {
        // The product id is passed to the event as a string, with the item position and the type
        // name Playlist.
        eventHandler.onArchiveDownloadItemClick(
            index,
            downloadOrder.productName,
            "${downloadOrder.productId}",
            DownloadType.Playlist.name
        )
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalPlaylistDetailFragment(
                downloadOrder.productId,
                downloadOrder.productName,
                PlaylistSourceLocation.DownloadedPlaylists
            )
        )
    }

    override fun onRemovePlaylistClicked(downloadOrder: DownloadOrder) {
        // The adapter is updated before the emptiness check below, so that check sees the list
        // without this order.
        mAdapter?.onItemRemoved(downloadOrder)
        downloadManager.removeOrderAndItsFiles(downloadOrder.id)
        // If mAdapter is null, the comparison is false and the empty text is hidden.
        binding?.tvEmpty?.ifTrueThenVisibleElseGone(
            mAdapter?.playlists?.isEmpty() == true
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    companion object {
        val TAG: String = DownloadedPlaylistsFragment::class.java.name
        val FRAGMENT_NAME: String = "DownloadedPlaylistsFragment"
    }
}
