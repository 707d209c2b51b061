/*
 * Shows the recently played songs passed in through navigation arguments, marks each song the
 * download manager already holds for the current user as downloaded, and routes list actions to
 * the shared player, playlist and download flows. Inside onViewCreated, the fragment observes
 * three view models. The song list model delivers download links, which become queued download
 * orders. The login model triggers a recheck of download flags and replays the remembered song.
 * The player model keeps the adapter's play state in step. mSong and mSongList hold the song and
 * list last handed to the player, and both the login and player observers read them. Download
 * completion is delivered through DownloadingFileCallback only between onResume and onPause, while
 * the fragment is attached to the download manager.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed.recentlysongs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.login.LoginViewModel
import galbezo.ir.app.journey.presentation.premium.PremiumType
import galbezo.ir.app.journey.presentation.songlist.SongListAdapter
import galbezo.ir.app.journey.presentation.songlist.SongListCallback
import galbezo.ir.app.journey.presentation.songlist.SongListViewModel
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.parentNavController
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.downloader.DownloadingFileCallback
import com.android.downloader.MyDownloadManager
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadType
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ritm.center.core.data.DevicePreference
import ritm.center.core.data.SubscriptionState

@AndroidEntryPoint
class RecentlySongsFragment :
    Hilt_RecentlySongsFragment<RecentlySongsViewModel, FragmentSimpleListBinding>(),
    SongListCallback,
    DownloadingFileCallback {

    /**
     * loginViewModel and playerViewModel are activity-scoped, so their LiveData is shared with
     * other screens in the same activity. viewModel and songListViewModel belong to this fragment
     * alone.
     */
    override val viewModel: RecentlySongsViewModel by viewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val playerViewModel: SongPlayerViewModel by activityViewModels()
    private val songListViewModel: SongListViewModel by viewModels()
    private val args: RecentlySongsFragmentArgs by navArgs()

    @Inject
    lateinit var devicePreference: DevicePreference

    @Inject
    lateinit var downloadManager: MyDownloadManager

    /**
     * Set to null in onDestroyView, and every use goes through a safe call, so later callbacks
     * become no-ops instead of touching a dead view.
     */
    private var mAdapter: SongListAdapter? = null
    private var mSongList: List<Song>? = null
    /**
     * Set by item clicks and by the player observer. It becomes null when the player's current
     * song is not in this list.
     */
    private var mSong: Song? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Reuses the simple list layout: the animation view is hidden and the header shows the
            // recently played title.
            animationView.makeGone()
            containerHeader.makeVisible()
            tvTitle.text = getString(R.string.recently_played)

            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            // init recyclerview
            rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            mAdapter = SongListAdapter(this@RecentlySongsFragment)

            // toList builds a new List, but the Song objects are the argument's own, so the
            // isDownloaded flags below are set on them.
            val songList = args.songList.toList()
            for (song in songList) {
                // A non-null record means this song id is stored for the current user. The flag is
                // only raised here, never cleared.
                if (downloadManager.getDownloadFile(song.songId, devicePreference.userId) != null) {
                    song.isDownloaded = true
                }
            }
            mSongList = songList
            mAdapter?.songList = songList
            rvList.setHasFixedSize(true)
            rvList.adapter = mAdapter

            songListViewModel.apply {
                // Each emitted link becomes one DownloadOrder holding exactly one DownloadFile.
                // Missing fields fall back to 0 or an empty string.
                songDownloadLink.observe(viewLifecycleOwner) {
                    val userId = devicePreference.userId
                    val file = DownloadFile(
                        devicePreference.userId,
                        it.songId ?: 0,
                        it.songName ?: "",
                        it.singerName ?: "",
                        it.songAvatar ?: "",
                        it.downloadUrl ?: "",
                        it.downloadId ?: "",
                        devicePreference.deviceId,
                        DownloadType.Music
                    )
                    val order = DownloadOrder(
                        it.songId ?: 0,
                        it.songName ?: "",
                        it.singerName ?: "",
                        it.songAvatar ?: "",
                        userId,
                        DownloadType.Music
                    )
                    order.downloadFiles = listOf(file)
                    // Both outcomes appear as success snackbars. A false result maps to the
                    // already-queued message.
                    downloadManager.addToDownloadQueue(order) { isEnqueued ->
                        if (isEnqueued) {
                            showSuccessSnack(getString(R.string.successfully_added_to_queue))
                        } else {
                            showSuccessSnack(getString(R.string.already_added_to_queue))
                        }
                    }
                }
            }

            loginViewModel.apply {
                // A login can change the user id, so every song's download flag is recomputed, in
                // both directions, and its source is cleared before the list is handed back to the
                // adapter.
                loginSuccessful.observe(viewLifecycleOwner) {
                    mSongList?.forEach {
                        it.apply {
                            source = null
                            if (downloadManager.getDownloadFile(
                                    it.songId,
                                    devicePreference.userId
                                ) != null
                            ) {
                                isDownloaded = true
                            } else {
                                isDownloaded = false
                            }
                        }
                    }
                    mSongList?.let {
                        mAdapter?.songList = it
                    }
                    // If a song was chosen before logging in, playback is stopped and restarted
                    // with the whole list, so it runs under the new session.
                    mSong?.let {
                        playerViewModel.stopPlayingSong()
                        playerViewModel.playSongWithList(mSongList.orEmpty(), it)
                    }
                }
                loginFailed.observe(viewLifecycleOwner) {
                    showErrorSnack(getString(R.string.error_failed_login))
                }
            }

            playerViewModel.apply {
                playerData.observe(viewLifecycleOwner) { playItem ->
                    if (playItem == null) return@observe
                    // Only songs with songType 1 are matched, by id equality. The adapter is
                    // updated only when the item belongs to this list.
                    if (playItem is Song) {
                        if (playItem.songType == 1) {
                            mSong =
                                mSongList?.firstOrNull { song -> playItem.id.equals(song.id) }
                            if (mSong != null)
                                mAdapter?.updatePlayerData(playItem)
                        }
                    }
                }
                // When the player is hidden, every row's play indicator is cleared.
                isVisibleData.observe(viewLifecycleOwner) { isVisible ->
                    if (!isVisible) {
                        mAdapter?.stopAllPlayStatus()
                    }
                }
                // The playing or paused status is applied to mSong alone. If mSong is null,
                // nothing changes.
                songPlayingInfo.observe(viewLifecycleOwner) {
                    mSong?.let { song ->
                        mAdapter?.updateSongPlayingStatus(song, it.isPlaying)
                    }
                }
            }
        }
    }

    /**
     * The file's productId is used as the song id when updating the row.
     */
    override fun onFileDownloaded(downloadFile: DownloadFile) {
        mAdapter?.updateSongDownloadStatus(downloadFile.productId, true)
    }

    /**
     * Progress is ignored; rows change only on completion or removal.
     */
    override fun onFileProgressUpdated(downloadFile: DownloadFile) {
    }

    private fun showSelectPlaylistBottomSheet(song: Song) {
        parentNavController(R.id.main_nav_host)?.apply {
            navigate(MainGraphDirections.actionGlobalSelectPlaylistDialog(song))
        }
    }

    private fun showLoginBottomSheetDialogFragment() {
        parentNavController(R.id.main_nav_host)?.apply {
            navigate(MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment())
        }
    }

    /**
     * If the player already holds a song whose songId equals this song's id, play is toggled.
     * Otherwise, or when the player holds nothing, the tapped song starts with the given list. For
     * example, tapping the song already playing pauses it.
     */
    override fun onToggleSongClicked(song: Song, songList: List<Song>, index: Int) {
        mSong = song
        mSongList = songList

        playerViewModel.getSong()?.let {
            if (it.songId == song.id) {
                playerViewModel.toggle()
            } else {
                playerViewModel.playSongWithList(songList, song)
            }
        } ?: kotlin.run {
            playerViewModel.playSongWithList(songList, song)
        }
    }

    /**
     * Unlike the toggle, this always restarts playback from the tapped song.
     */
    override fun onSongItemClicked(song: Song, songList: List<Song>, index: Int) {
        mSong = song
        mSongList = songList
        playerViewModel.playSongWithList(songList, song)
    }

    /**
     * Guests are sent to the login sheet instead of the playlist picker.
     */
    override fun addToPlaylistClicked(song: Song) {
        if (devicePreference.isUserLogin()) {
            showSelectPlaylistBottomSheet(song)
        } else {
            showLoginBottomSheetDialogFragment()
        }
    }

    override fun addToCurrentListClicked(song: Song) {
        playerViewModel.addToCurrentList(song)
    }

    /**
     * The checks run in order: login first, then an active subscription, then the link request.
     * The link itself arrives later through the songDownloadLink observer.
     */
    override fun onDownloadSongClicked(song: Song) {
        if (!devicePreference.isUserLogin()) {
            showLoginBottomSheetDialogFragment()
        } else if (!devicePreference.hasSubscription.isActive) {
            showPremiumDialog()
        } else {
            songListViewModel.getSongDownloadLink(song)
        }
    }

    override fun onRemoveDownloadClicked(song: Song) {
        // The row is updated before removal, so the UI changes without waiting for the download
        // manager.
        mAdapter?.updateSongDownloadStatus(song.songId, false)
        downloadManager.removeSingleSong(song.songId, devicePreference.userId)
    }

    private fun showPremiumDialog() {
        // A DateModified subscription state shows an error instead of opening the premium dialog.
        if (devicePreference.hasSubscription == SubscriptionState.DateModified) {
            showErrorSnack(getString(R.string.date_modified_error))
        } else {
            parentNavController(R.id.main_nav_host)?.apply {
                navigate(
                    MainGraphDirections.actionGlobalPremiumDialog(
                        PremiumType.Download,
                        PremiumSourceLocation.RecentlySongs
                    )
                )
            }
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // Every status falls into the else branch, so each error shows its own message in a
        // snackbar.
        when (apiError.errorStatus) {
            else -> {
                showErrorSnack(apiError.getErrorMessage())
            }
        }
    }

    override fun onNoNetworkConnection() {
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the detach in onPause, so download callbacks reach the fragment only while it
        // is resumed.
        downloadManager.attachToDownloadingFileCallback(this)
    }

    override fun onPause() {
        super.onPause()
        downloadManager.detachFromDownloadingFileCallback(this)
    }

    override fun onDestroyView() {
        // The adapter reference is dropped before the view is torn down, so it does not outlive
        // the RecyclerView.
        mAdapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The simple class name, for example "RecentlySongsFragment".
         */
        val FRAGMENT_NAME = RecentlySongsFragment::class.java.simpleName
    }
}
