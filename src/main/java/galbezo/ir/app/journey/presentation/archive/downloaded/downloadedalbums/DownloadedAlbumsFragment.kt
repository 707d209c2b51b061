/*
 * Shows the current user's downloaded albums in a two-column grid and lets the user open or delete
 * them. Once the view exists, it sets up the list and asks the view model for the user id. On each
 * userId emission it reloads that user's albums from the injected download manager into the
 * adapter. The adapter reports clicks back through DownloadedAlbumCallback, which either navigates
 * to the album screen or removes the order and its files.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedalbums

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedViewModel
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.parentNavController
import com.android.downloader.MyDownloadManager
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadType
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DownloadedAlbumsFragment :
    Hilt_DownloadedAlbumsFragment<DownloadedViewModel, FragmentSimpleListBinding>(),
    DownloadedAlbumCallback {

    @Inject
    lateinit var downloadManager: MyDownloadManager

    override val viewModel: DownloadedViewModel by viewModels()

    /**
     * Kept so the remove callback can reach the same adapter that was bound in onViewCreated; it
     * is null until then.
     */
    private var mAdapter: DownloadedAlbumsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            containerHeader.makeGone()
            tvEmpty.text = getString(R.string.empty_downloaded_albums)
            val adapter = DownloadedAlbumsAdapter(this@DownloadedAlbumsFragment)
            rvList.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            rvList.setHasFixedSize(true)
            rvList.adapter = adapter
            mAdapter = adapter

            viewModel.apply {

                // Requested before observing userId; each later emission repeats the album lookup
                // below.
                getUserId()
                userId.observe(viewLifecycleOwner) {
                    // The list is fetched for the emitted id and replaces the adapter's whole
                    // list, and the empty text and loading animation are settled at the same time.
                    val albums = downloadManager.getDownloadedAlbums(it)
                    tvEmpty.ifTrueThenVisibleElseGone(albums.isEmpty())
                    animationView.makeGone()
                    mAdapter?.albums = albums
                }

            }
        }
    }

    companion object {
        val TAG: String = DownloadedAlbumsFragment::class.java.name
        val FRAGMENT_NAME: String = "DownloadedAlbumsFragment"
    }

    /**
     * Logs the click with the item's position and ids, then opens the album screen tagged as
     * coming from downloaded albums.
     */
    override fun onDownloadedAlbumClicked(downloadOrder: DownloadOrder, index: Int) {
        eventHandler.onArchiveDownloadItemClick(
            index,
            downloadOrder.productName,
            downloadOrder.productId.toString(),
            DownloadType.Album.name
        )
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalAlbumFragment(
                downloadOrder.productId,
                AlbumSourceLocation.DownloadedAlbums
            )
        )
    }

    /**
     * The row is dropped from the adapter before the download manager deletes the order. The empty
     * text is then judged from the adapter's remaining list, and with no adapter it stays hidden.
     */
    override fun onRemoveAlbumClicked(downloadOrder: DownloadOrder) {
        mAdapter?.onItemRemoved(downloadOrder)
        downloadManager.removeOrderAndItsFiles(downloadOrder.id)
        binding?.tvEmpty?.ifTrueThenVisibleElseGone(mAdapter?.albums?.isEmpty() == true)
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }
}
