/*
 * Builds the downloads screen: a back button, a banner that depends on the stored subscription
 * state, and a tab strip that switches the destinations of a nested navigation host. The first tab
 * is chosen from the navigation argument and the download manager's state. The child host is sent
 * to that tab before the tab adapter is built with the same value, so the highlighted tab matches
 * what is shown. Purchase results from the activity-scoped package view model hide the
 * subscription banner or show an error snackbar.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import galbezo.ir.app.journey.DownloadedGraphDirections
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentDownloadedBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.presentation.packagelist.PackageListViewModel
import galbezo.ir.app.journey.util.childNavController
import galbezo.ir.app.journey.util.eventhandler.PurchaseSubSourceLocation
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener

import com.android.downloader.MyDownloadManager
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ritm.center.core.data.DevicePreference
import ritm.center.core.data.SubscriptionState

@AndroidEntryPoint
class DownloadedFragment :
    Hilt_DownloadedFragment<EmptyViewModel, FragmentDownloadedBinding>() {

    /**
     * Scoped to the activity, so its purchase LiveData are shared with the activity's other
     * fragments rather than owned by this one.
     */
    private val packageViewModel: PackageListViewModel by activityViewModels()
    private val args: DownloadedFragmentArgs by navArgs()
    /**
     * Null until onViewCreated assigns it.
     */
    private var mAdapter: DownloadedTabAdapter? = null

    @Inject
    lateinit var devicePreference: DevicePreference

    @Inject
    lateinit var downloadManager: MyDownloadManager

    /**
     * Only fills the base class's view model type parameter.
     */
    override val viewModel: EmptyViewModel by viewModels()

    companion object {
        val TAG = DownloadedFragment::class.java.name
        val FRAGMENT_NAME = "DownloadedFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {

            ivDownloadedBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }


            // Only DateModified and NoSub show a banner, and each shows a different container. Any
            // other state shows neither banner here.
            when (devicePreference.hasSubscription) {
                SubscriptionState.DateModified -> containerDateModified.containerError.makeVisible()
                SubscriptionState.NoSub -> {
                    containerSubscriptionError.containerError.makeVisible()
                    // Records the purchase click with the Downloaded source before opening the
                    // global package list dialog.
                    containerSubscriptionError.btnBuySub.setSafeOnClickListener {
                        eventHandler.onArchivePurchaseClick(PurchaseSubSourceLocation.Downloaded)
                        findNavController().navigate(
                            MainGraphDirections.actionGlobalPackageListDialogFragment()
                        )
                    }
                }

                else -> {}
            }

            // Checks run in order: an explicit Album or Playlist argument wins. Otherwise
            // Downloading is chosen if the argument asks for it or any file is downloading. For
            // example, activeTab Song with an active download opens Downloading. All remaining
            // cases open Songs.
            val currentTab = when {
                args.activeTab == DownloadedTab.Album -> {
                    // The safe call skips navigation when no child controller is found, but the
                    // tab value is still returned and highlighted.
                    this@DownloadedFragment.childNavController(R.id.downloaded_nav_host)?.navigate(
                        DownloadedGraphDirections.actionGlobalDownloadedAlbums()
                    )
                    DownloadedTab.Album
                }

                args.activeTab == DownloadedTab.Playlist -> {
                    this@DownloadedFragment.childNavController(R.id.downloaded_nav_host)?.navigate(
                        DownloadedGraphDirections.actionGlobalDownloadedPlaylists()
                    )
                    DownloadedTab.Playlist
                }

                args.activeTab == DownloadedTab.Downloading || downloadManager.isDownloadingAnyFile() -> {
                    this@DownloadedFragment.childNavController(R.id.downloaded_nav_host)?.navigate(
                        DownloadedGraphDirections.actionGlobalDownloading()
                    )
                    DownloadedTab.Downloading
                }

                else -> {
                    this@DownloadedFragment.childNavController(R.id.downloaded_nav_host)?.navigate(
                        DownloadedGraphDirections.actionGlobalDownloadedSongs()
                    )
                    DownloadedTab.Song
                }
            }


            // The when is used as an expression, so it must cover every DownloadedTab value. It
            // maps each tab to the same global actions used for the initial selection.
            mAdapter =
                DownloadedTabAdapter(currentTab) { tab ->

                    val action = when (tab) {
                        DownloadedTab.Song -> DownloadedGraphDirections.actionGlobalDownloadedSongs()
                        DownloadedTab.Album -> DownloadedGraphDirections.actionGlobalDownloadedAlbums()
                        DownloadedTab.Playlist -> DownloadedGraphDirections.actionGlobalDownloadedPlaylists()
                        DownloadedTab.Downloading -> DownloadedGraphDirections.actionGlobalDownloading()
                    }

                    this@DownloadedFragment.childNavController(R.id.downloaded_nav_host)?.navigate(
                        action
                    )
                }

            rvTabList.adapter = mAdapter

            // Observing with viewLifecycleOwner detaches these observers when the view is
            // destroyed. A successful purchase hides only the subscription banner, not the
            // date-modified one.
            packageViewModel.successfulPurchase.observe(viewLifecycleOwner) {
                containerSubscriptionError.containerError.makeGone()
            }

            packageViewModel.unsuccessfulPurchase.observe(viewLifecycleOwner) {
                showErrorSnack(getString(R.string.purchase_was_unsuccessful_please_try_again))
            }

        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    /**
     * Indefinite length keeps the offline message visible until it is dismissed, unlike the
     * default length used for other errors.
     */
    override fun onNoNetworkConnection() {
        showErrorSnack(
            getString(R.string.no_internet_connection),
            Snackbar.LENGTH_INDEFINITE
        )
    }
}
