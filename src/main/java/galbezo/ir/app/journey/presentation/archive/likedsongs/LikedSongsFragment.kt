/*
 * Shows the user's liked songs in a vertical list where each row can be played, paused, disliked,
 * added to a playlist or downloaded. On view creation it asks LikedSongsViewModel for the songs,
 * marks each one the download manager already holds a file for, builds a new adapter, and restores
 * the play state of the song the shared player currently holds. Observers on the activity-scoped
 * SongPlayerViewModel then keep the rows' playing and visibility flags in step with the player. A
 * download first fetches a link through SongListViewModel, then queues an order in
 * MyDownloadManager, whose completion callbacks are registered in onResume and removed in onPause.
 */
package galbezo.ir.app.journey.presentation.archive.likedsongs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.premium.PremiumType
import galbezo.ir.app.journey.presentation.songlist.SongListViewModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.parentNavController
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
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
class LikedSongsFragment :
    Hilt_LikedSongsFragment<LikedSongsViewModel, FragmentSimpleListBinding>(),
    LikedSongsCallback,
    DownloadingFileCallback {

    companion object {
        val TAG = LikedSongsFragment::class.java.name
        val FRAGMENT_NAME = "LikedSongsFragment"
    }

    /**
     * Scoped to this fragment, so the liked-songs data is reloaded whenever the view is recreated.
     */
    override val viewModel: LikedSongsViewModel by viewModels()

    @Inject
    lateinit var devicePreference: DevicePreference

    @Inject
    lateinit var downloadManager: MyDownloadManager

    /**
     * Replaced on every likedSongs emission, so updates that come later always reach the adapter
     * currently attached to the list.
     */
    private var mAdapter: LikedSongsAdapter? = null
    private var mSong: Song? = null
    /**
     * Stays null until the user plays or toggles a row; while it is null the playerData observer
     * finds no match and clears all rows' play flags.
     */
    private var mSongList: List<Song>? = null

    private val songListViewModel: SongListViewModel by viewModels()
    /**
     * Shared with the activity so this list and other screens see the same current song and play
     * state.
     */
    internal val playerViewModel: SongPlayerViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            tvEmpty.text = getString(R.string.empty_liked_songs)
            rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            viewModel.apply {
                // Starts the load before the observers are attached; LiveData delivers its latest
                // value to an observer once it becomes active, so the result is not lost.
                getUserLikedSongs()
                isLoadingData.observe(viewLifecycleOwner) {
                    animationView.ifTrueThenVisibleElseGone(it)
                }
                dislikedSong.observe(viewLifecycleOwner) {
                    mAdapter?.removeLikedSong(it)
                    // Shows the empty text once the last row has been removed.
                    mAdapter?.let { adapter -> tvEmpty.ifTrueThenVisibleElseGone(adapter.itemCount == 0) }
                }
                likedSongs.observe(viewLifecycleOwner) { songList ->
                    songList.forEach {
                        // A song counts as downloaded only when a file exists for both its songId
                        // and the current userId.
                        if (downloadManager.getDownloadFile(
                                it.songId,
                                devicePreference.userId
                            ) != null
                        ) {
                            // Flags the song object itself before the adapter is built, so its row
                            // can show the downloaded state.
                            it.isDownloaded = true
                        }
                    }
                    tvEmpty.ifTrueThenVisibleElseGone(songList.isEmpty())
                    val adapter =
                        LikedSongsAdapter(
                            listener = this@LikedSongsFragment
                        )
                    adapter.songList = songList
                    rvList.adapter = adapter
                    mAdapter = adapter
                    // indexOfFirst returns -1 when no row matches the player's song, and the range
                    // check below then skips the restore.
                    val pos = songList.indexOfFirst {
                        it.songId == playerViewModel.getSong()?.songId
                    }
                    // Example: if the player holds the song at index 3, only that row takes the
                    // player's visibility and playing flags, each defaulting to false when
                    // unknown; every other row keeps its own values.
                    if (pos >= 0 && pos < songList.size) {
                        songList[pos].apply {
                            isVisible = playerViewModel.isVisibleData?.value ?: false
                            isPlaying = playerViewModel.songPlayingInfo.value?.isPlaying ?: false
                            mSong = this
                        }
                    }
                }
                songListViewModel.songDownloadLink.observe(viewLifecycleOwner) {
                    // Missing fields fall back to 0 or empty strings, so the queue always receives
                    // non-null values.
                    val downloadFile = DownloadFile(
                        userId = devicePreference.userId,
                        productId = it.songId ?: 0,
                        productName = it.songName ?: "",
                        productSinger = it.singerName ?: "",
                        productAvatar = it.songAvatar ?: "",
                        downloadUrl = it.downloadUrl ?: "",
                        downloadId = it.downloadId ?: "",
                        deviceId = devicePreference.deviceId,
                        downloadType = DownloadType.Music,
                    )
                    val downloadOrder = DownloadOrder(
                        productId = it.songId ?: 0,
                        productName = it.songName ?: "",
                        productSinger = it.singerName ?: "",
                        productAvatar = it.songAvatar ?: "",
                        userId = devicePreference.userId,
                        downloadType = DownloadType.Music,
                    )
                    // Each order carries exactly one file, the single song requested.
                    downloadOrder.downloadFiles = listOf(downloadFile)
                    // The callback reports whether the order was newly queued; a song that is
                    // already in the queue shows a different message instead of an error.
                    downloadManager.addToDownloadQueue(downloadOrder) { added ->
                        if (added) {
                            showSuccessSnack(getString(R.string.successfully_added_to_queue))
                        } else {
                            showSuccessSnack(getString(R.string.already_added_to_queue))
                        }
                    }
                }
            }
            playerViewModel.apply {
                // Sync the list's playing state with the player when it plays a song of this list
                playerData.observe(viewLifecycleOwner) {
                    if (it == null) return@observe
                    // Only Song items with songType 1 are handled here; null values and other item
                    // types are ignored.
                    if (it is Song && it.songType == 1) {
                        // Matches on id, whereas the restore step above matches on songId.
                        val song = mSongList?.firstOrNull { localSong -> localSong.id == it.id }
                        mSong = song
                        // A found song updates its row; otherwise all rows are reset; when there
                        // is no adapter yet, nothing happens.
                        when {
                            mSong != null && mAdapter != null -> {
                                mAdapter?.updateSongPlayingStatus(it)
                            }
                            mAdapter != null -> {
                                mAdapter?.stopAllPlayStatus()
                            }
                        }
                    }
                }
                // Both player observers act only while the player holds a song, and leave the rows
                // unchanged otherwise.
                isVisibleData.observe(viewLifecycleOwner) { isVisible ->
                    getSong()?.let { currentSong ->
                        mAdapter?.updateSongStatus(currentSong, isVisible)
                    }
                }
                songPlayingInfo.observe(viewLifecycleOwner) { playInfo ->
                    getSong()?.let { currentSong ->
                        mAdapter?.updateSongPlayingStatus(currentSong, playInfo.isPlaying)
                    }
                }
            }
        }
    }

    /**
     * Progress is not shown on this screen.
     */
    override fun onFileProgressUpdated(downloadFile: DownloadFile) {}

    override fun onFileDownloaded(downloadFile: DownloadFile) {
        // Matches the row by the file's productId, which the download observer above fills from
        // the song's songId.
        mAdapter?.updateSongDownloadStatus(
            downloadFile.productId,
            true
        )
    }

    override fun onPlay(song: Song, songList: List<Song>, index: Int) {
        // Logs the click with the row's position before playback begins.
        eventHandler.onArchiveLikedSongItemClick(song.name.orEmpty(), song.id.toString(), index)
        mSong = song
        mSongList = songList
        checkCurrentPlayingListThenPlayMusic(song, songList)
    }

    override fun onToggle(song: Song, songList: List<Song>) {
        mSong = song
        mSongList = songList
        // When the tapped song is already the player's song, playback is paused or resumed;
        // otherwise the whole list starts from this song.
        if (playerViewModel.getSong()?.songId == song.id) {
            playerViewModel.toggle()
        } else {
            checkCurrentPlayingListThenPlayMusic(song, songList)
        }
    }

    override fun addToPlaylistClicked(song: Song) {
        parentNavController(
            R.id.main_nav_host
        )?.navigate(
            MainGraphDirections.actionGlobalSelectPlaylistDialog(song)
        )
    }

    override fun addToCurrentListClicked(song: Song) {
        playerViewModel.addToCurrentList(song)
    }

    override fun onDownloadSongClicked(song: Song) {
        // An active subscription requests the download link, and the result is handled by the
        // songDownloadLink observer; any other state leads to showPremiumDialog.
        if (devicePreference.hasSubscription.isActive) {
            songListViewModel.getSongDownloadLink(song)
        } else {
            showPremiumDialog()
        }
    }

    override fun onRemoveDownloadClicked(song: Song) {
        // The row is cleared before the file is removed, so the list updates right away.
        mAdapter?.updateSongDownloadStatus(song.songId, false)
        downloadManager.removeSingleSong(song.songId, devicePreference.userId)
    }

    private fun showPremiumDialog() {
        // A DateModified subscription state shows an error snack instead of offering the premium
        // dialog.
        if (devicePreference.hasSubscription == SubscriptionState.DateModified) {
            showErrorSnack(getString(R.string.date_modified_error))
        } else {
            parentNavController(
                R.id.main_nav_host
            )?.navigate(
                MainGraphDirections.actionGlobalPremiumDialog(PremiumType.Download, PremiumSourceLocation.LikedSongs)
            )
        }
    }

    private fun checkCurrentPlayingListThenPlayMusic(song: Song, songList: List<Song>) {
        // Hands the full list to the player so that playback can continue through the following
        // songs.
        playerViewModel.playSongWithList(songList, song)
    }

    override fun onDisLikeSongClicked(song: Song) {
        // The removed song comes back through the dislikedSong observer, which deletes its row.
        viewModel.disLikeSong(song)
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        // Stays on screen until it is dismissed, since the app cannot load anything without a
        // network.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onResume() {
        super.onResume()
        // Download completions reach this fragment only while it is resumed; onPause removes the
        // registration.
        downloadManager.attachToDownloadingFileCallback(this)
    }

    override fun onPause() {
        super.onPause()
        downloadManager.detachFromDownloadingFileCallback(this)
    }
}
