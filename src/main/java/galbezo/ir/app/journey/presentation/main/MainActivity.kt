/*
 * Hosts the app's main screen, which combines a navigation host with a bottom tab bar, a mini
 * player bar, connection and VPN error overlays, and the download-complete snackbar. onCreate
 * wires the mini player buttons to songPlayerViewModel and reports each tap to eventHandler, then
 * subscribes to the activity-scoped view models that drive the overlays, snackbars and bottom
 * sheets. The first-run flow goes through several steps: the showcase queue completes,
 * checkVersionChangelog runs, and the changelogs observer opens either the changelog sheet or
 * onRateConfig, whose answer comes back through rateResponse to handleRateResponse. Songs are
 * routed by their numeric songType, either to a player dialog or to the tone purchase sheet.
 * Download-complete callbacks are received only between onResume and onPause.
 */
package galbezo.ir.app.journey.presentation.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ActivityMainBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedTab
import galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist.SelectPlaylistViewModel
import galbezo.ir.app.journey.presentation.changelog.ChangelogViewModel
import galbezo.ir.app.journey.presentation.homemusic.MusicHomeViewModel
import galbezo.ir.app.journey.presentation.homepishvaz.normal.NormalViewModel
import galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.PishvazViewModel
import galbezo.ir.app.journey.presentation.noconnection.NoConnectionViewModel
import galbezo.ir.app.journey.presentation.packagelist.PackageListViewModel
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseConfirmViewModel
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.presentation.rate.RateResponse
import galbezo.ir.app.journey.presentation.rate.RateViewModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.dimen
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.RateThisApp
import galbezo.ir.app.journey.util.checkdate.DateWorkManagerScheduler
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.eventhandler.ActivateButtonLocation
import galbezo.ir.app.journey.util.firebase.MyFirebaseMessagingService

import com.android.downloader.MyDownloadManager
import com.android.downloader.OrderCompleteCallback
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadType
import com.android.player.domain.model.ASong
import com.android.player.domain.model.PlayerSong
import com.torvora.musicstream.presentation.StreamServiceHandler
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnCompleteListener

import ritm.center.core.data.DevicePreference
import ritm.center.core.data.SubscriptionState

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainBinding>(), OrderCompleteCallback {

    /**
     * The CASE_ strings are the showOnce ids for the five tab spotlights. The TYPE_ codes are
     * compared with ASong.songType when routing songs.
     */
    companion object {
        val TAG = MainActivity::class.java.name
        private const val CASE_MUSIC_TAB = "case_music_tab"
        private const val CASE_VIDEO_TAB = "case_video_tab"
        private const val CASE_SEARCH_TAB = "case_search_tab"
        private const val CASE_PISHVAZ_TAB = "case_pishvaz_tab"
        private const val CASE_ARCHIVE_TAB = "case_archive_tab"
        /**
         * A songType matching none of the branches in checkSongTypeAndPlay or setAsRingBackTone is
         * only logged there. For example, a song with type 8 opens nothing and cannot be bought
         * from the player bar.
         */
        const val TYPE_SMART = 1
        const val TYPE_CUT = 2
        const val TYPE_NORMAL = 3
        const val TYPE_UGC = 4
        const val TYPE_NORMAL_CUT = 5
        const val TYPE_GROUP_TONE = 7
        const val TYPE_GROUP_SEARCH = 8
        const val TYPE_SHARE_CUT = 9
        const val TYPE_PLAYER_SONG = 10
        /**
         * This extra is read only in onNewIntent, where a true value opens the UGC destination.
         */
        private const val KEY_UGC_MODE = "ugc_mode"

        /**
         * Builds the intent that onNewIntent recognises. The activity must already be running to
         * receive it there, because the shown onCreate never reads KEY_UGC_MODE.
         */
        fun startWithUGCMode(context: Context): Intent = Intent(context, MainActivity::class.java).putExtra(KEY_UGC_MODE, true)
    }

    /**
     * These three fields are set just before navigating with the song they hold. Reading one
     * before any assignment throws UninitializedPropertyAccessException, because they are
     * lateinit.
     */
    lateinit var mTrack: Track
    lateinit var mNormalCut: SongCut
    lateinit var mSongCut: SongCut
    /**
     * Kept so that opening the player from a notification in onNewIntent can dismiss a tooltip
     * that is still showing.
     */
    private var tooltip: SimpleTooltip? = null
    /**
     * Stops the showcase completion work (the changelog check and the date warning) from running
     * twice for this activity instance, even if the queue reports completion again.
     */
    private var isCompleteCalledOnce = false

    /**
     * by viewModels() scopes each of these to this activity. Any fragment that requests the same
     * class through activityViewModels gets the same instance.
     */
    override val viewModel: MainViewModel by viewModels()
    private val rateViewModel: RateViewModel by viewModels()
    private val packageViewModel: PackageListViewModel by viewModels()
    private val purchaseConfirmViewModel: PurchaseConfirmViewModel by viewModels()
    private val musicViewModel: MusicHomeViewModel by viewModels()
    private val pishvazViewModel: PishvazViewModel by viewModels()
    private val normalViewModel: NormalViewModel by viewModels()
    private val changelogViewModel: ChangelogViewModel by viewModels()
    private val connectionViewModel: NoConnectionViewModel by viewModels()
    private val playlistViewModel: SelectPlaylistViewModel by viewModels()

    @Inject
    lateinit var streamHandler: StreamServiceHandler

    @Inject
    lateinit var devicePreference: DevicePreference

    private var mShowCaseQueue: FancyShowCaseQueue? = null

    /**
     * Receives this activity as its OrderCompleteCallback only while the activity is resumed.
     */
    @Inject
    lateinit var downloadManager: MyDownloadManager

    /**
     * Filled in onCreate from the NavHostFragment. Every use goes through ?., so navigation
     * requested before onCreate, or with no host, is silently skipped.
     */
    var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If binding is null, all of the setup below is skipped, including the player controls,
        // the observers and navController.
        binding?.let { binding ->
            DateWorkManagerScheduler.refreshPeriodicWork(this)
            // shareDrawable runs on the IO dispatcher, so whatever it does stays off the main
            // thread. The coroutine is cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    shareDrawable()
                }
            }
            binding.containerVpnError.btnRetry.setSafeOnClickListener {
                viewModel.showFakeProgress()
            }
            // The main_nav_host view must be a NavHostFragment; otherwise this cast throws during
            // onCreate.
            val host =
                supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
            navController = host.navController
            val playerContainer = binding.mainPlayerContainer
            // Tapping the mini player reports the expand and reopens the full player for the
            // current song. Nothing happens when there is no song.
            playerContainer.playerFloatingContainer.setSafeOnClickListener {
                songPlayerViewModel.getSong()?.let {
                    eventHandler.onSnackExpand(
                        it.songId.toString(),
                        it.subtitle.toString(),
                        it.artist.toString()
                    )
                    checkSongTypeAndPlay(it)
                }
            }
            playerContainer.playerPlayToggleImageView.setOnClickListener {
                // The event is picked from the state before toggle() runs. For example, tapping
                // while a song is playing reports a pause and then pauses.
                songPlayerViewModel.getSong()?.let { song ->
                    if (songPlayerViewModel.isPlaying()) {
                        eventHandler.onSnackPause(
                            song.songId.toString(),
                            song.subtitle.toString(),
                            song.artist.toString()
                        )
                    } else {
                        eventHandler.onSnackPlay(
                            song.songId.toString(),
                            song.subtitle.toString(),
                            song.artist.toString()
                        )
                    }
                }
                songPlayerViewModel.toggle()
            }
            playerContainer.playerCloseImageView.setSafeOnClickListener {
                songPlayerViewModel.getSong()?.let {
                    // If there is no current destination, label.toString() gives the text "null"
                    // instead of throwing.
                    eventHandler.onSnackClose(
                        it.songId.toString(),
                        it.subtitle.toString(),
                        it.artist.toString(),
                        navController?.currentDestination?.label.toString()
                    )
                }
                // stop() runs even when there is no current song; only the report depends on one.
                songPlayerViewModel.stop()
            }
            playerContainer.playerNextImageView.setSafeOnClickListener {
                songPlayerViewModel.getSong()?.let {
                    eventHandler.onSnackNext(
                        it.songId.toString(),
                        it.subtitle.toString(),
                        it.artist.toString()
                    )
                }
                // next() and previous() also run without a song; only the report is skipped.
                songPlayerViewModel.next()
            }
            playerContainer.playerPreviousImageView.setSafeOnClickListener {
                songPlayerViewModel.getSong()?.let {
                    eventHandler.onSnackPrev(
                        it.songId.toString(),
                        it.subtitle.toString(),
                        it.artist.toString()
                    )
                }
                songPlayerViewModel.previous()
            }
            playerContainer.frameActivate.setSafeOnClickListener {
                setAsRingBackTone()
            }
            // Returning true consumes every touch, so the progress bar only displays position and
            // cannot be dragged to seek.
            playerContainer.sbProgress.setOnTouchListener { _, _ ->
                return@setOnTouchListener true
            }
            // Each player LiveData is routed through an ObserverAdapter that wraps an updater
            // built on the same playerContainer.
            songPlayerViewModel.songPlayingInfo.observe(this, ObserverAdapter(PlayToggleIconUpdate(playerContainer)))
            songPlayerViewModel.songDurationInfo.observe(this, ObserverAdapter(SeekBarMaxUpdate(playerContainer)))
            songPlayerViewModel.songPositionInfo.observe(this, ObserverAdapter(SeekBarProgressUpdate(playerContainer)))
            // Each time the player bar becomes visible the stream service is stopped, which leaves
            // the song player as the active source. Hiding the bar does not restart the stream.
            songPlayerViewModel.isVisibleData.observe(this) { visible ->
                if (visible) {
                    streamHandler.stopStreamService()
                }
                playerContainer.playerFloatingContainer.ifTrueThenVisibleElseGone(visible)
            }
            songPlayerViewModel.playerData.observe(this, ObserverAdapter(SongInfoUpdate(playerContainer, this)))
            with(viewModel) {
                // loadMainData is called before the observers are attached. LiveData passes its
                // latest value to an observer when it attaches, so a value set meanwhile still
                // arrives.
                loadMainData()
                isLoadingData.observe(this@MainActivity, VpnErrorAnimationObserver(binding))
                type.observe(this@MainActivity, NavigationToggleObserver(binding, this@MainActivity))
                // The deviceId is copied into devicePreference only when both the user and its
                // deviceId are non-null, so a null user keeps the stored id.
                user.observe(this@MainActivity) { user ->
                    user?.deviceId?.let {
                        devicePreference.deviceId = it
                    }
                }
                // A null or empty list skips straight to the rate prompt. Otherwise the changelog
                // sheet opens, receiving the list as an array.
                changelogs.observe(this@MainActivity) { changelogs ->
                    if (changelogs.isNullOrEmpty()) {
                        onRateConfig()
                    } else {
                        navController?.navigate(
                            MainGraphDirections.actionGlobalChangelogBottomSheetFragment(
                                changelogs.toTypedArray()
                            )
                        )
                    }
                }
                isVpnConnected.observe(this@MainActivity, VpnErrorContainerObserver(binding, this@MainActivity))
            }
            // The confirmation from the changelog sheet is passed to DelayedRateObserver with the
            // binding and this activity.
            changelogViewModel.changelogConfirmed.observe(this, DelayedRateObserver(binding, this))
            purchaseConfirmViewModel._errorMessage.observe(this) {
                binding?.root?.let { parent ->
                    CustomSnackBar.make(
                        parent,
                        it ?: "",
                        Snackbar.LENGTH_LONG,
                        null,
                        R.drawable.ic_error_vector,
                        ContextCompat.getColor(this, R.color.red)
                    )?.show()
                }
            }
            rateViewModel.rateResponse.observe(this) {
                handleRateResponse(it)
            }
            // PackageObserver handles each successful package purchase.
            packageViewModel.successfulPurchase.observe(this, PackageObserver)
            with(binding.containerConnectionError) {
                // This visibility is decided once, in onCreate. A later change to
                // canAccessWithoutInternet does not update the button.
                btnDownloaded.ifTrueThenVisibleElseGone(devicePreference.canAccessWithoutInternet())
                btnTryAgain.setSafeOnClickListener {
                    connectionViewModel.retry()
                }
                btnDownloaded.setSafeOnClickListener {
                    // Opens the downloaded screen on its Song tab.
                    navController?.navigate(MainGraphDirections.actionGlobalDownloadedFragment(DownloadedTab.Song))
                }
            }
            // Loading and error visibility of the connection container come from
            // connectionViewModel; retry() on the button above asks it again.
            connectionViewModel.showLoading.observe(this, ObserverAdapter(ConnectionErrorVisibility(binding)))
            connectionViewModel.connectionError.observe(this, ObserverAdapter(ContainerErrorVisibility(binding)))
            // The emitted value is formatted into the success message, so it is the text shown to
            // the user, such as a playlist name.
            playlistViewModel.playlistCreated.observe(this) {
                CustomSnackBar.make(
                    binding.root,
                    getString(R.string.successfully_added_to_playlist, it),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_success_tick_vector,
                    ContextCompat.getColor(this, R.color.green)
                )?.show()
            }
            // This collector runs in lifecycleScope, so it follows the activity's lifetime.
            lifecycleScope.launch {
                observeMediaState(streamHandler, this@MainActivity, binding)
            }
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {

    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The flag is added to the incoming intent after it has been delivered, before it is
        // passed to handleDeepLink.
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Lets a deep link in a new intent navigate inside the existing graph instead of starting
        // a new activity.
        navController?.handleDeepLink(intent)
        // A push notification carrying a transaction UUID causes that UUID to be reported through
        // the view model.
        intent?.getStringExtra(MyFirebaseMessagingService.KEY_TRANSACTION_UUID)?.let { viewModel.sendPushReport(it) }
        // A missing intent or missing extra counts as false. When the value is true and a song is
        // loaded, the full player for that song opens.
        val showPlayer: Boolean = intent?.extras?.getBoolean("notification_intent", false) ?: false
        if (showPlayer) {
            songPlayerViewModel.getSong()?.let { song ->
                tooltip?.dismiss()
                checkSongTypeAndPlay(song)
            }
        }
        // The comparison with true treats a null intent the same as a false extra.
        if (intent?.extras?.getBoolean(KEY_UGC_MODE, false) == true) selectUGCTab()
    }

    /**
     * Picks the archive tab and the message from the order's downloadType. For an Album order
     * named X, the snackbar shows the album-completed text for X, and its action opens the
     * downloaded screen on the Album tab.
     */
    override fun onOrderCompleted(downloadOrder: DownloadOrder) {
        Log.i("yyy", "onOrderCompleted: ")
        binding?.let { binding ->
            val selectedTab = when (downloadOrder.downloadType) {
                DownloadType.Playlist -> DownloadedTab.Playlist
                DownloadType.Album -> DownloadedTab.Album
                else -> DownloadedTab.Song
            }

            // This when has no else, so as an expression it must list every DownloadType. Adding a
            // type means adding a message branch here. Radio reuses the music text.
            val message = when (downloadOrder.downloadType) {
                DownloadType.Playlist -> getString(
                    R.string.download_playlist_completed,
                    downloadOrder.productName
                )

                DownloadType.Album -> getString(
                    R.string.download_album_completed,
                    downloadOrder.productName
                )

                DownloadType.Music -> getString(
                    R.string.download_music_completed,
                    downloadOrder.productName
                )

                DownloadType.Radio -> getString(
                    R.string.download_music_completed,
                    downloadOrder.productName
                )
            }
            CustomSnackBar.make(
                binding.root,
                message,
                Snackbar.LENGTH_LONG,
                {
                    navController?.navigate(
                        MainGraphDirections.actionGlobalDownloadedFragment(
                            selectedTab
                        )
                    )
                },
                R.drawable.ic_success_tick_vector,
                ContextCompat.getColor(this, R.color.green)
            )?.show()
        }
    }

    /**
     * Attaching in onResume and detaching in onPause keeps the download manager from holding or
     * calling this activity while it is in the background. A download that finishes while the
     * activity is paused shows no snackbar here.
     */
    override fun onResume() {
        super.onResume()
        downloadManager.attachToOrderCompleteCallback(this)
    }

    override fun onPause() {
        super.onPause()
        downloadManager.detachFromOrderCompleteCallback(this)
    }

    /**
     * Anchors the tooltip to the player's demo label and stores it in tooltip so it can be
     * dismissed later. If binding is null, the anchor is null.
     */
    fun showDemoTooltip() {
        tooltip = SimpleTooltip.Builder(this)
            .anchorView(binding?.mainPlayerContainer?.playerDemoLabel)
            .text(getString(R.string.premium_message))
            .gravity(Gravity.TOP)
            .animated(true)
            .arrowColor(ContextCompat.getColor(this, R.color.white))
            .transparentOverlay(true)
            .contentView(R.layout.tooltip_custom, R.id.tool_tip_text_view)
            .build()
        tooltip?.show()
    }

    /**
     * Reports the activate tap, then opens the tone purchase sheet with an argument built for the
     * song's type. Nothing happens when no song is loaded.
     */
    private fun setAsRingBackTone() {
        songPlayerViewModel.getSong()?.let { song ->
            eventHandler.onActivateButtonClick(
                song.subtitle ?: "",
                song.songId.toString(),
                song.artist ?: "",
                0,
                ActivateButtonLocation.SnackPlayer
            )
            // Each cast relies on songType matching the object's class; a mismatch throws
            // ClassCastException. Smart, UGC and player songs reach the else branch.
            when (song.songType) {
                TYPE_NORMAL_CUT -> {
                    mNormalCut = song as SongCut
                    navController?.navigate(
                        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                            argType = PurchaseToneArgType.NormalCut(mNormalCut)
                        )
                    )
                }

                TYPE_CUT -> {
                    mSongCut = song as SongCut
                    navController?.navigate(
                        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                            argType = PurchaseToneArgType.Cut(mSongCut)
                        )
                    )
                }

                // A shared cut uses the same Cut argument as TYPE_CUT but also passes its
                // referrerId; the plain TYPE_CUT branch passes none.
                TYPE_SHARE_CUT -> {
                    mSongCut = song as SongCut
                    navController?.navigate(
                        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                            argType = PurchaseToneArgType.Cut(mSongCut, mSongCut.referrerId)
                        )
                    )
                }

                TYPE_NORMAL -> {
                    mTrack = song as Track
                    navController?.navigate(
                        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                            argType = PurchaseToneArgType.SystemTrack(mTrack, mTrack.referrerId)
                        )
                    )
                }

                else -> Log.i(TAG, "Song type is not allowed here")
            }
        }
    }

    /**
     * setupWithNavController is called first, and the item-selected listener set after it replaces
     * the one it installed. Tab taps therefore go through the global actions below, while the
     * destination listener keeps the bar in sync.
     */
    fun setupBottomNavigation() {
        binding?.let { binding ->
            navController?.let {
                binding.bnMenu.setupWithNavController(it)
            }
            // The video detail screen removes the host's bottom padding and hides the bar; every
            // other destination restores main_container_padding and shows the bar. The left, top
            // and right padding are kept.
            navController?.addOnDestinationChangedListener { _, destination, _ ->
                if (destination.id == R.id.videoDetailFragment) {
                    binding.mainNavHost.setPadding(
                        binding.mainNavHost.paddingLeft,
                        binding.mainNavHost.paddingTop,
                        binding.mainNavHost.paddingRight,
                        0
                    )
                    binding.bnMenu.makeGone()
                } else {
                    val padding = dimen(R.dimen.main_container_padding)
                    binding.mainNavHost.setPadding(
                        binding.mainNavHost.paddingLeft,
                        binding.mainNavHost.paddingTop,
                        binding.mainNavHost.paddingRight,
                        padding
                    )
                    binding.bnMenu.makeVisible()
                }
            }
            // When the launch intent carries any action, the starting Music tab is reported as a
            // navigation click once.
            if (!intent?.action.isNullOrEmpty()) eventHandler.onNavigationClick(getString(R.string.menu_title_music))
            // Returning true marks the tapped item as selected. Item ids that are not listed still
            // return true but navigate nowhere.
            binding.bnMenu.setOnItemSelectedListener { item ->
                eventHandler.onNavigationClick(item.title.toString())
                when (item.itemId) {
                    R.id.musicHomeFragment -> selectSmartTab()
                    R.id.videoHomeFragment -> selectVideoTab()
                    R.id.searchHomeFragment -> selectSearchTab()
                    R.id.pishvazFragment -> selectPishvazTab()
                    R.id.archiveFragment -> selectArchiveTab()
                }
                true
            }
            // Reselecting a tab at its root asks that tab's view model to react. From deeper
            // screens it pops back to the tab root, keeping the root (inclusive = false).
            binding.bnMenu.setOnItemReselectedListener { item ->
                eventHandler.onNavigationClick(item.title.toString())
                when (item.itemId) {
                    R.id.musicHomeFragment -> {
                        if (navController?.currentDestination?.id == R.id.musicHomeFragment) {
                            musicViewModel.reselectTab()
                        } else {
                            navController?.popBackStack(R.id.musicHomeFragment, inclusive = false)
                        }
                    }

                    R.id.pishvazFragment -> {
                        // The pishvaz tab has two possible roots, normalFragment and
                        // pishvazFragment, and each one handles reselection in its own view model.
                        when (navController?.currentDestination?.id) {
                            R.id.normalFragment -> normalViewModel.reselectTab()
                            R.id.pishvazFragment -> pishvazViewModel.reselectTab()
                            else -> navController?.popBackStack(
                                R.id.pishvazFragment,
                                inclusive = false
                            )
                        }
                    }

                    R.id.videoHomeFragment -> navController?.popBackStack(
                        R.id.videoHomeFragment,
                        inclusive = false
                    )

                    R.id.searchHomeFragment -> navController?.popBackStack(
                        R.id.searchHomeFragment,
                        inclusive = false
                    )

                    R.id.archiveFragment -> navController?.popBackStack(
                        R.id.archiveFragment,
                        inclusive = false
                    )
                }
            }
        }
    }

    /**
     * Builds a five-step spotlight tour over the bottom tabs and hands off to the changelog check
     * when it ends. Any failure while building or showing goes straight to that check, so the
     * changelog and rate flow still runs.
     */
    fun handleShowCase() {
        binding?.let { binding ->
            try {
                // These lookups depend on the bar's internal view tree. The first child must be
                // the menu view and it must hold at least five item views; otherwise the cast or
                // access throws and the catch below takes over.
                val menuView = binding.bnMenu.getChildAt(0) as BottomNavigationMenuView
                val musicTabView = menuView.getChildAt(0) as BottomNavigationItemView
                val videoTabView = menuView.getChildAt(1) as BottomNavigationItemView
                val searchTabView = menuView.getChildAt(2) as BottomNavigationItemView
                val pishvazTabView = menuView.getChildAt(3) as BottomNavigationItemView
                val archiveTabView = menuView.getChildAt(4) as BottomNavigationItemView

                // Each spotlight has its own showOnce id, so the library tracks every tab's tour
                // step separately.
                val musicTab: FancyShowCaseView =
                    FancyShowCaseView.Builder(this)
                        .focusOn(musicTabView)
                        .customView(R.layout.show_case_tab_music, null)
                        .showOnce(CASE_MUSIC_TAB)
                        .build()

                val videoTab: FancyShowCaseView =
                    FancyShowCaseView.Builder(this)
                        .focusOn(videoTabView)
                        .customView(R.layout.show_case_tab_video, null)
                        .showOnce(CASE_VIDEO_TAB)
                        .build()

                val searchTab: FancyShowCaseView =
                    FancyShowCaseView.Builder(this)
                        .focusOn(searchTabView)
                        .customView(R.layout.show_case_tab_search, null)
                        .showOnce(CASE_SEARCH_TAB)
                        .build()

                val pishvazTab: FancyShowCaseView =
                    FancyShowCaseView.Builder(this)
                        .focusOn(pishvazTabView)
                        .customView(R.layout.show_case_tab_pishvaz, null)
                        .showOnce(CASE_PISHVAZ_TAB)
                        .build()

                val archiveTab: FancyShowCaseView =
                    FancyShowCaseView.Builder(this)
                        .focusOn(archiveTabView)
                        .customView(R.layout.show_case_tab_archive, null)
                        .showOnce(CASE_ARCHIVE_TAB)
                        .build()

                // The queue shows the steps in tab order, from Music to Archive.
                val mQueue: FancyShowCaseQueue = FancyShowCaseQueue()
                    .add(musicTab)
                    .add(videoTab)
                    .add(searchTab)
                    .add(pishvazTab)
                    .add(archiveTab)
                // The first completion runs the changelog check. If the stored subscription state
                // is DateModified, it also shows an indefinite error snackbar.
                mQueue.setCompleteListener(object : OnCompleteListener {
                    override fun onComplete() {
                        if (!isCompleteCalledOnce) {
                            isCompleteCalledOnce = true
                            checkVersionChangelog()
                            if (devicePreference.hasSubscription == SubscriptionState.DateModified) {
                                CustomSnackBar.make(
                                    binding.root,
                                    getString(R.string.date_modified_error),
                                    Snackbar.LENGTH_INDEFINITE,
                                    null,
                                    R.drawable.ic_error_vector,
                                    ContextCompat.getColor(this@MainActivity, R.color.red)
                                )?.show()
                            }
                        }
                    }
                })
                mQueue.show()
                // The queue is stored only after show() returns without throwing.
                mShowCaseQueue = mQueue
            } catch (e: Exception) {
                // The catch still starts the changelog check, but it skips the DateModified
                // warning.
                checkVersionChangelog()
                Log.e(TAG, "handleShowCase: $e")
            }
        }
    }

    /**
     * Opens the player dialog that matches the song's type. Each cast assumes songType matches the
     * runtime class, and a mismatch throws ClassCastException.
     */
    private fun checkSongTypeAndPlay(aSong: ASong) {
        when (aSong.songType) {
            TYPE_SMART -> {
                val song = aSong as Song
                navController?.navigate(
                    MainGraphDirections.actionGlobalMusicPlayerDialogFragment(
                        songId = song.id, song = song
                    )
                )
            }

            TYPE_NORMAL -> {
                mTrack = aSong as Track
                navController?.navigate(MainGraphDirections.actionGlobalNormalPlayerDialogFragment(mTrack.id))
            }

            // A PlayerSong is converted with Song(song) for the music player dialog, while the id
            // passed comes from aSong.songId.
            TYPE_PLAYER_SONG -> {
                val song = aSong as PlayerSong
                navController?.navigate(
                    MainGraphDirections.actionGlobalMusicPlayerDialogFragment(
                        songId = aSong.songId, song = Song(song)
                    )
                )
            }

            // Cut and shared cut open the same dialog, and both pass referrerId.
            TYPE_CUT, TYPE_SHARE_CUT -> {
                mSongCut = aSong as SongCut
                navController?.navigate(
                    MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(
                        mSongCut.id,
                        mSongCut,
                        mSongCut.referrerId
                    )
                )
            }

            TYPE_NORMAL_CUT -> {
                mNormalCut = aSong as SongCut
                navController?.navigate(
                    MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(
                        mNormalCut.id,
                        mNormalCut
                    )
                )
            }

            // UGC songs open nothing here
            TYPE_UGC -> {
            }

            else -> Log.i(TAG, "Song type is not defined!!")
        }
    }

    /**
     * Fetches the changelog; the result comes back to the changelogs observer set up in onCreate.
     */
    private fun checkVersionChangelog() {
        viewModel.getChangelog()
    }

    /**
     * The changelogs observer reaches this when the list is null or empty. RateThisApp.onCreate
     * runs first, and the bottom sheet opens only when showRateDialogIfNeeded returns true.
     */
    fun onRateConfig() {
        RateThisApp.onCreate(this)
        if (RateThisApp.showRateDialogIfNeeded()) {
            navController?.navigate(MainGraphDirections.actionGlobalRateBottomSheetFragment())
        }
    }

    /**
     * ACCEPT opens the store page and stops further prompts. REJECT only stops them. LATER clears
     * the stored rate state and saves the ask-later date.
     */
    private fun handleRateResponse(rateResponse: RateResponse) {
        when (rateResponse) {
            RateResponse.ACCEPT -> {
                val uri: Uri = "market://details?id=$packageName".toUri()
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, uri
                        ).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "http://play.google.com/store/apps/details?id=$packageName".toUri()
                        )
                    )
                }
                // stopRateDialog runs after either store attempt, but only if the fallback
                // startActivity did not throw.
                RateThisApp.stopRateDialog(this)
            }

            RateResponse.REJECT -> RateThisApp.stopRateDialog(this)

            RateResponse.LATER -> {
                RateThisApp.clearSharedPreferences(this)
                RateThisApp.storeAskLaterDate(this)
            }

            else -> {
            }
        }
    }

    /**
     * Each select function navigates with a global action, so it works from any destination.
     * selectSmartTab and selectUGCTab are public, while the rest are called only from the tab
     * listener.
     */
    fun selectSmartTab() {
        navController?.navigate(MainGraphDirections.actionGlobalMusic())
    }

    fun selectUGCTab() {
        navController?.navigate(MainGraphDirections.actionGlobalUgcFragment())
    }

    private fun selectVideoTab() {
        navController?.navigate(MainGraphDirections.actionGlobalVideo())
    }

    private fun selectSearchTab() {
        navController?.navigate(MainGraphDirections.actionGlobalSearch())
    }

    private fun selectPishvazTab() {
        navController?.navigate(MainGraphDirections.actionGlobalPishvazHome())
    }

    private fun selectArchiveTab() {
        navController?.navigate(MainGraphDirections.actionGlobalArchiveFragment())
    }
}
