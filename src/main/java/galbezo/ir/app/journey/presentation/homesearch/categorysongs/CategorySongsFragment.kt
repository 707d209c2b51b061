/*
 * Shows one category's songs in a paged vertical list, marks songs the current user has already
 * downloaded, and sends each item action to the shared player, playlist, login and download flows.
 * The category comes from navigation args, and the fragment-scoped CategorySongsViewModel loads
 * the pages. The activity-scoped player and login view models carry playback and login state
 * across screens. mSong and mSongList keep the playing song and the last loaded list, so a later
 * login can refresh download flags and restart playback. A download first asks SongListViewModel
 * for a link and then queues an order in MyDownloadManager, whose file events reach this fragment
 * between onResume and onPause.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorysongs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.premium.PremiumType
import galbezo.ir.app.journey.presentation.songlist.SongListAdapter
import galbezo.ir.app.journey.presentation.songlist.SongListCallback
import galbezo.ir.app.journey.presentation.songlist.SongListViewModel
import galbezo.ir.app.journey.presentation.login.LoginViewModel
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.downloader.DownloadingFileCallback
import com.android.downloader.MyDownloadManager
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadType
import com.android.player.SongPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ritm.center.core.data.DevicePreference
import ritm.center.core.data.SubscriptionState

@AndroidEntryPoint
class CategorySongsFragment :
    Hilt_CategorySongsFragment<CategorySongsViewModel, FragmentSimpleListBinding>(),
    OnLoadMoreScrollCallback,
    SongListCallback, DownloadingFileCallback {

    companion object {
        val FRAGMENT_NAME = "CategorySongsFragment"
    }

    @Inject
    lateinit var devicePreference: DevicePreference

    @Inject
    lateinit var downloadManager: MyDownloadManager

    /**
     * The category's name and id are nullable: a missing name shows an empty title and a missing
     * id requests category -1.
     */
    private val args: CategorySongsFragmentArgs by navArgs()
    override val viewModel: CategorySongsViewModel by viewModels()
    /**
     * Scoped to the activity, so login results posted by any screen in the same activity reach the
     * observer below.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    private val playerViewModel: SongPlayerViewModel by activityViewModels()
    private val songListViewModel: SongListViewModel by viewModels()
    /**
     * Built with this fragment as its callback and set to null in onDestroyView, so every use goes
     * through a safe call.
     */
    private var mAdapter: SongListAdapter? = null
    /**
     * Last song from playerData whose songType is 1; it drives the adapter's playing indicator and
     * is replayed after login.
     */
    private var mSong: Song? = null
    private var mSongList: List<Song>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            containerHeader.makeVisible()
            tvTitle.text = args.category.name.orEmpty()

            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            rvList.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            mAdapter = SongListAdapter(this@CategorySongsFragment).also {
                rvList.adapter = it
            }
            rvList.addOnScrollListener(
                OnLoadMoreScrollListener(this@CategorySongsFragment)
            )

            viewModel.getCategorySongs(args.category.id ?: -1)

            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }

            viewModel.songListData.observe(viewLifecycleOwner) {
                // Each song is checked against the download manager for this user's id. The flag
                // is only ever set to true here, never cleared.
                it.forEach { song ->
                    val downloadedSong = downloadManager.getDownloadFile(song.songId, devicePreference.userId)
                    if (downloadedSong != null) {
                        song.isDownloaded = true
                    }
                }
                // This copies the list but keeps the same Song objects the adapter holds, so later
                // flag changes reach the adapter's items too.
                mSongList = it.toMutableList()
                mAdapter?.songList = it
            }

            loginViewModel.loginSuccessful.observe(viewLifecycleOwner) {
                // After login the user id changes, so each cached song gets its source cleared and
                // isDownloaded recomputed for the new user.
                mSongList?.forEach { song ->
                    song.source = null
                    val downloadedSong = downloadManager.getDownloadFile(song.songId, devicePreference.userId)
                    song.isDownloaded = downloadedSong != null
                }
                // Only when a song was playing is playback stopped and started again with the
                // refreshed list.
                mSong?.let { safeSong ->
                    playerViewModel.stopPlayingSong()
                    playerViewModel.playSongWithList(mSongList.orEmpty(), safeSong)
                }
            }

            loginViewModel.loginFailed.observe(viewLifecycleOwner) {
                showErrorSnack(getString(R.string.error_failed_login))
            }
            // Each link result becomes one DownloadFile inside one DownloadOrder. A missing songId
            // falls back to 0 and missing strings fall back to empty.
            songListViewModel.songDownloadLink.observe(viewLifecycleOwner) { data ->
                val downloadFile = DownloadFile(
                    devicePreference.userId,
                    data.songId ?: 0,
                    data.songName.orEmpty(),
                    data.singerName.orEmpty(),
                    data.songAvatar.orEmpty(),
                    data.downloadUrl.orEmpty(),
                    data.downloadId.orEmpty(),
                    devicePreference.deviceId,
                    DownloadType.Music
                )
                val downloadOrder = DownloadOrder(
                    data.songId ?: 0,
                    data.songName.orEmpty(),
                    data.singerName.orEmpty(),
                    data.songAvatar.orEmpty(),
                    devicePreference.userId,
                    DownloadType.Music
                )
                downloadOrder.downloadFiles = listOf(downloadFile)
                // The callback gets true when the order was newly queued and false when it was
                // already queued; both cases show a success snackbar with different text.
                downloadManager.addToDownloadQueue(downloadOrder) {
                    if (it) {
                        showSuccessSnack(getString(R.string.successfully_added_to_queue))
                    } else {
                        showSuccessSnack(getString(R.string.already_added_to_queue))
                    }
                }
            }

            playerViewModel.songPlayingInfo.observe(viewLifecycleOwner) { info ->
                mSong?.let { mAdapter?.updateSongPlayingStatus(it, info.isPlaying) }
            }

            playerViewModel.playerData.observe(viewLifecycleOwner) { song ->
                song?.let {
                    // Only songType 1 is cast to Song and cached; other player items leave mSong
                    // and the adapter unchanged.
                    if (it.songType == 1) {
                        mSong = it as Song
                        mAdapter?.updatePlayerData(it)
                    }
                }
            }
        }
    }

    override fun onFileDownloaded(downloadFile: DownloadFile) {
        // The file's productId is used as the song id to flip that row to downloaded.
        mAdapter?.updateSongDownloadStatus(downloadFile.productId, true)
    }

    override fun onFileProgressUpdated(downloadFile: DownloadFile) {
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // The when has only an else branch, so every error shows its own message.
        when (apiError.errorStatus) {
            else -> showErrorSnack(apiError.getErrorMessage())
        }
    }

    override fun onNoNetworkConnection() {
        showErrorSnack(getString(R.string.no_internet_connection), -2)
    }

    /**
     * Reached through the OnLoadMoreScrollListener added in onViewCreated; paging state is kept in
     * the view model.
     */
    override fun onLoadMore(view: View) {
        viewModel.loadMoreData()
    }

    override fun onToggleSongClicked(song: Song, songList: List<Song>, index: Int) {
        val playerSong = playerViewModel.getSong()
        // The player's current songId is compared with the clicked song's id: a match toggles play
        // and pause, and anything else starts the clicked song with this list as the queue.
        if (playerSong?.songId == song.id) {
            playerViewModel.toggle()
        } else {
            playerViewModel.playSongWithList(songList, song)
        }
    }

    override fun onSongItemClicked(song: Song, songList: List<Song>, index: Int) {
        // A row click always restarts from the clicked song, even if it is already playing.
        playerViewModel.playSongWithList(songList, song)
    }

    override fun addToPlaylistClicked(song: Song) {
        // Logged-out users get the login sheet instead of the playlist picker.
        if (devicePreference.isUserLogin()) {
            showSelectPlaylistBottomSheet(song)
        } else {
            showLoginBottomSheetDialogFragment()
        }
    }

    override fun addToCurrentListClicked(song: Song) {
        playerViewModel.addToCurrentList(song)
    }

    override fun onDownloadSongClicked(song: Song) {
        // Checks run in order: login, then an active subscription, and only then a link request,
        // whose result arrives in the songDownloadLink observer.
        if (!devicePreference.isUserLogin()) {
            showLoginBottomSheetDialogFragment()
        } else if (!devicePreference.hasSubscription.isActive) {
            showPremiumDialog()
        } else {
            songListViewModel.getSongDownloadLink(song)
        }
    }

    override fun onRemoveDownloadClicked(song: Song) {
        // The row is marked not downloaded before the manager removes the file for this user.
        mAdapter?.updateSongDownloadStatus(song.songId, false)
        downloadManager.removeSingleSong(song.songId, devicePreference.userId)
    }

    override fun onResume() {
        super.onResume()
        // Registration here, with the matching detach in onPause, limits download events to while
        // the fragment is resumed.
        downloadManager.attachToDownloadingFileCallback(this)

    }

    override fun onPause() {
        super.onPause()
        downloadManager.detachFromDownloadingFileCallback(this)
    }

    private fun showPremiumDialog() {
        // A DateModified subscription state shows an error snackbar instead of opening the premium
        // download dialog.
        if (devicePreference.hasSubscription == SubscriptionState.DateModified) {
            showErrorSnack(getString(R.string.date_modified_error))
        } else
            findNavController().navigate(MainGraphDirections.actionGlobalPremiumDialog(PremiumType.Download, PremiumSourceLocation.CategorySongs))
    }

    private fun showSelectPlaylistBottomSheet(song: Song) {
        findNavController().navigate(MainGraphDirections.actionGlobalSelectPlaylistDialog(song))
    }

    private fun showLoginBottomSheetDialogFragment() {
        findNavController().navigate(MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment())
    }

    override fun onDestroyView() {
        // Cleared before super so the adapter does not outlive the view it was bound to.
        mAdapter = null
        super.onDestroyView()
    }
}
