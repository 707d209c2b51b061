/*
 * Builds the archive screen, where a user reaches profile, subscription, liked content, downloads
 * and recently played songs. Clicks pass through two gates: checkInternetAndRunBlock reads
 * isOfflineMode, and checkLoginAndRunBlock reads userLoggedIn. Both flags are fields that the
 * LiveData observers keep up to date. archiveHome fills the subscription, username and
 * recent-songs views, while offlineMode switches to the offline layout. A successful login or
 * purchase from the shared activity view models triggers a fresh getArchiveHomeData call, so the
 * screen redraws from new data.
 */
package galbezo.ir.app.journey.presentation.archive

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentArchiveBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedTab
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.login.LoginViewModel
import galbezo.ir.app.journey.presentation.packagelist.PackageListViewModel
import galbezo.ir.app.journey.util.eventhandler.ArchiveClickLocation
import galbezo.ir.app.journey.util.eventhandler.PurchaseSubSourceLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArchiveFragment :
    Hilt_ArchiveFragment<ArchiveViewModel, FragmentArchiveBinding>(),
    ArchiveSongsCallback {

    companion object {
        /**
         * Taken from the class's qualified name, so it changes if the class is moved or renamed,
         * unlike FRAGMENT_NAME below, which is a fixed literal.
         */
        val TAG: String = ArchiveFragment::class.java.name

        val FRAGMENT_NAME = "ArchiveFragment"
    }

    /**
     * Scoped to this fragment, while the three activityViewModels below are shared with other
     * fragments in the same activity; that sharing is how login and purchase results from other
     * screens reach this one.
     */
    override val viewModel: ArchiveViewModel by viewModels()

    private val loginViewModel: LoginViewModel by activityViewModels()
    private val packageListViewModel: PackageListViewModel by activityViewModels()
    private val playerViewModel: SongPlayerViewModel by activityViewModels()
    /**
     * Replaced with a new adapter each time archiveHome emits a non-empty recent list; it stays
     * null until then.
     */
    private var mRecentAdapter: ArchiveSongsAdapter? = null
    /**
     * Mirrors viewModel.isUserLogin and stays false until that LiveData emits, so
     * checkLoginAndRunBlock opens the login sheet before the first emission.
     */
    private var userLoggedIn: Boolean = false
    /**
     * Starts true, so every click behind checkInternetAndRunBlock shows the no-internet snack
     * until offlineMode or archiveHome has emitted and changeButtonColors has run.
     */
    private var isOfflineMode: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Everything below, including the first data request and all observers, runs only when
        // binding is non-null.
        binding?.apply {
            // These two login entry points open the sheet with isAction false and skip the
            // internet gate. The profile views further down are internet-gated.
            btnLogin.setSafeOnClickListener {
                eventHandler.onUserProfileClick(ArchiveClickLocation.ProfileButton)
                showLoginBottomSheetDialogFragment(false)
            }
            containerAvatar.setSafeOnClickListener {
                eventHandler.onUserProfileClick(ArchiveClickLocation.ProfileImage)
                showLoginBottomSheetDialogFragment(false)
            }
            containerProfileImage.setSafeOnClickListener {
                eventHandler.onUserProfileClick(ArchiveClickLocation.ProfileImage)
                checkInternetAndRunBlock(ProfileLoginGateFromImage(this@ArchiveFragment))
            }
            tvProfileTitle.setSafeOnClickListener {
                eventHandler.onUserProfileClick(ArchiveClickLocation.ProfileName)
                checkInternetAndRunBlock(ProfileLoginGateFromTitle(this@ArchiveFragment))
            }
            tvUsername.setSafeOnClickListener {
                eventHandler.onUserProfileClick(ArchiveClickLocation.ProfileName)
                checkInternetAndRunBlock(ProfileLoginGateFromUsername(this@ArchiveFragment))
            }
            btnProfile.setSafeOnClickListener {
                eventHandler.onUserProfileClick(ArchiveClickLocation.ProfileButton)
                checkInternetAndRunBlock(ProfileLoginGateFromButton(this@ArchiveFragment))
            }
            btnBuySub.setSafeOnClickListener {
                eventHandler.onArchivePurchaseClick(PurchaseSubSourceLocation.ArchiveFragment)
                // The internet gate is checked first, then the login gate; when offline the snack
                // shows and the login sheet never opens.
                checkInternetAndRunBlock {
                    checkLoginAndRunBlock(block = PackageListDialogGate(this@ArchiveFragment))
                }
            }
            containerSubDetail.setSafeOnClickListener {
                eventHandler.onArchiveSubscriptionClick()
                checkInternetAndRunBlock {
                    checkLoginAndRunBlock {
                        findNavController().navigate(R.id.subscriptionDetailFragment)
                    }
                }
            }
            containerFavoriteSongs.setSafeOnClickListener {
                eventHandler.onArchiveLikedSongsClick()
                checkInternetAndRunBlock {
                    checkLoginAndRunBlock {
                        findNavController().navigate(R.id.likedSongsFragment)
                    }
                }
            }
            containerDownloads.setSafeOnClickListener {
                // Chooses an action from the two flags: logged out and offline shows an indefinite
                // no-internet snack; logged out and online opens the login sheet with isAction
                // true; logged in goes to the song downloads tab whether offline or not.
                if (!userLoggedIn && isOfflineMode) {
                    showErrorSnack(getString(R.string.no_internet_connection), LENGTH_INDEFINITE)
                } else if (!userLoggedIn && !isOfflineMode) {
                    showLoginBottomSheetDialogFragment(true)
                } else if (userLoggedIn && isOfflineMode) {
                    findNavController().navigate(
                        MainGraphDirections.actionGlobalDownloadedFragment(
                            DownloadedTab.Song
                        )
                    )
                } else if (userLoggedIn && !isOfflineMode) {
                    findNavController().navigate(
                        MainGraphDirections.actionGlobalDownloadedFragment(
                            DownloadedTab.Song
                        )
                    )
                }
            }
            containerRecentlyPlayed.setSafeOnClickListener {
                checkInternetAndRunBlock(RecentlyPlayedLoginGate(this@ArchiveFragment))
            }
            containerFavoriteVideos.setSafeOnClickListener {
                eventHandler.onArchiveLikedVideosClick()
                checkInternetAndRunBlock(LikedVideosLoginGate(this@ArchiveFragment))
            }
            containerMyPlaylists.setSafeOnClickListener {
                eventHandler.onArchiveMorePlaylistClick()
                checkInternetAndRunBlock(LikedPlaylistsLoginGate(this@ArchiveFragment))
            }
            containerFollowingArtists.setSafeOnClickListener {
                eventHandler.onArchiveLikedSingersClick()
                checkInternetAndRunBlock(LikedSingersLoginGate(this@ArchiveFragment))
            }
            containerFavoriteAlbums.setSafeOnClickListener {
                eventHandler.onArchiveLikedAlbumsClick()
                checkInternetAndRunBlock(LikedAlbumsLoginGate(this@ArchiveFragment))
            }

            // Issued before the observers are attached. The LiveData observers still receive the
            // latest value once they are registered.
            viewModel.getArchiveHomeData()

            viewModel.isLoadingData.observe(viewLifecycleOwner, LoadingAnimationVisibility(this))

            viewModel.isUserLogin.observe(viewLifecycleOwner) {
                userLoggedIn = it
            }

            viewModel.showProfileSection.observe(viewLifecycleOwner, ContainerVisibility(this))

            // Only a true value changes the layout here; a false value only resets the alphas, and
            // the online views come back through the archiveHome observer.
            viewModel.offlineMode.observe(viewLifecycleOwner) { isOffline ->
                changeButtonColors(isOffline)
                if (isOffline) {
                    containerLogin.makeGone()
                    containerAccount.makeGone()
                    containerOffline.makeVisible()
                    containerDetail.makeVisible()
                    // Set on each offline emission, which replaces the previous listener instead
                    // of adding another one.
                    btnCheckInternet.setSafeOnClickListener(OfflineRetry(this, viewModel))
                }
            }

            viewModel.archiveHome.observe(viewLifecycleOwner) { archive ->
                changeButtonColors(false)
                // Exactly one of the buy and detail containers is shown: buy when subscription is
                // null, detail otherwise.
                containerBuySub.ifTrueThenVisibleElseGone(archive.subscription == null)
                containerSubDetail.ifTrueThenVisibleElseGone(archive.subscription != null)
                archive.subscription?.let {
                    tvRemainingDays.text = it.remainingDays.toString()
                    tvRemainingDescription.text = getString(
                        R.string.ritm_subscription_days, it.remainingDays.toString()
                    )
                }
                tvUsername.text = archive.userName ?: ""
                // Entries without a song are dropped. If nothing remains, the recent views and any
                // earlier adapter are left as they were.
                val recentSongList = archive.archiveRecently.mapNotNull { it.song }
                if (recentSongList.isNotEmpty()) {
                    ivMoreRecently.makeInvisible()
                    btnMoreRecently.makeVisible()
                    btnMoreRecently.setSafeOnClickListener(OpenRecentlyPlayedClick(this@ArchiveFragment))
                    rvRecently.makeVisible()
                    mRecentAdapter = ArchiveSongsAdapter(this@ArchiveFragment).also {
                        it.songList = recentSongList
                        rvRecently.adapter = it
                    }
                }
                containerDetail.makeVisible()
            }

            loginViewModel.loginSuccessful.observe(viewLifecycleOwner) {
                // Reloads home data after login so the subscription, username and recent songs
                // reflect the signed-in account.
                viewModel.getArchiveHomeData()
            }
            loginViewModel.loginFailed.observe(viewLifecycleOwner) {
                showErrorSnack(getString(R.string.error_failed_login))
            }

            packageListViewModel.successfulPurchase.observe(viewLifecycleOwner) {
                viewModel.getArchiveHomeData()
            }

            packageListViewModel.unsuccessfulPurchase.observe(viewLifecycleOwner) {
                showErrorSnack(getString(R.string.purchase_was_unsuccessful_please_try_again))
            }
        }
    }

    /**
     * Stores the mode for the gates and dims the gated containers to 0.3 alpha when offline.
     * Downloads is dimmed only when also logged out, because a logged-in user can still open
     * downloads offline. It reads userLoggedIn at call time, so the downloads alpha uses whatever
     * login state was last observed.
     */
    private fun changeButtonColors(isOffline: Boolean) {
        isOfflineMode = isOffline
        val value = if (isOffline) 0.3F else 1F
        binding?.apply {
            containerDownloads.alpha = if (!userLoggedIn && isOffline) 0.3F else 1F
            containerFavoriteSongs.alpha = value
            containerMyPlaylists.alpha = value
            containerFollowingArtists.alpha = value
            containerFavoriteAlbums.alpha = value
            containerFavoriteVideos.alpha = value
            containerRecentlyPlayed.alpha = value
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        showErrorSnack(getString(R.string.no_internet_connection), LENGTH_INDEFINITE)
    }

    override fun onRecentSongClicked(song: Song, songList: List<Song>, index: Int) {
        // A null song name is reported as an empty string, and index is the clicked position
        // passed through from the adapter.
        eventHandler.onArchiveRecentlyPlayedItemClick(song.name ?: "", song.id.toString(), index)
        // Hands the whole recent list to the shared player along with the clicked song, rather
        // than just that one song.
        playerViewModel.playSongWithList(songList, song)
    }

    /**
     * Runs block immediately when online. Offline, it drops block and shows an indefinite snack
     * that stays until dismissed or replaced.
     */
    private fun checkInternetAndRunBlock(block: () -> Unit) {
        if (!isOfflineMode) {
            block()
        } else {
            showErrorSnack(getString(R.string.no_internet_connection), LENGTH_INDEFINITE)
        }
    }

    /**
     * Public with isAction defaulting to true, so gated actions open the login sheet in action
     * mode unless a caller passes false. When logged out, block is not queued and must be
     * triggered again after login.
     */
    fun checkLoginAndRunBlock(isAction: Boolean = true, block: () -> Unit) {
        if (userLoggedIn) {
            block()
        } else {
            showLoginBottomSheetDialogFragment(isAction)
        }
    }

    /**
     * isAction is passed as the argument of the global navigation action to the login bottom
     * sheet.
     */
    private fun showLoginBottomSheetDialogFragment(isAction: Boolean) {
        findNavController().navigate(
            MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(
                isAction
            )
        )
    }
}
