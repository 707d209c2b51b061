/*
 * Builds a singer's detail screen: it loads the singer by the navigation argument id, fills the
 * header and follow button, and hands the loaded data to a SingerDataAdapter that calls back into
 * this fragment through SingerDataCallback. Each loaded or paginated song is tagged with a Singer
 * paginate type and marked downloaded when the download manager holds a file for it. The song is
 * then matched against the shared player's current song so the playing row is highlighted.
 * Playback, visibility and download changes reach the rows through the listener stored by
 * setSingerSongListener. Downloads first fetch a link through SongListViewModel, then are queued
 * in MyDownloadManager, whose file callbacks are attached only between onResume and onPause.
 */
package galbezo.ir.app.journey.presentation.singer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSingerBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.login.LoginViewModel
import galbezo.ir.app.journey.presentation.premium.PremiumType
import galbezo.ir.app.journey.presentation.singer.adapters.SingerSongListener
import galbezo.ir.app.journey.presentation.songlist.SongListViewModel
import galbezo.ir.app.journey.util.convertToSongList
import galbezo.ir.app.journey.util.getLikeFormatted
import galbezo.ir.app.journey.util.getResColor
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import com.android.downloader.DownloadingFileCallback
import com.android.downloader.MyDownloadManager
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadType
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.PaginateType
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ritm.center.core.data.DevicePreference
import ritm.center.core.data.SubscriptionState

/**
 * Acts as the adapter's data callback, the load-more target for the list's scroll listener, and a
 * download-manager file callback, so row clicks, pagination and finished downloads all land in
 * this class.
 */
@AndroidEntryPoint
class SingerFragment : Hilt_SingerFragment<SingerViewModel, FragmentSingerBinding>(), SingerDataCallback,
    OnLoadMoreScrollCallback, DownloadingFileCallback {

    companion object {
        private val TAG = SingerFragment::class.java.name
        val FRAGMENT_NAME = "SingerFragment"
    }

    @Inject
    lateinit var devicePreference: DevicePreference

    @Inject
    lateinit var downloadManager: MyDownloadManager

    /**
     * The singer view model and songListViewModel live with this fragment, while the login and
     * player view models are activity-scoped, so their state is shared with other screens and
     * survives leaving this one.
     */
    override val viewModel: SingerViewModel by viewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    internal val playerViewModel: SongPlayerViewModel by activityViewModels()
    private val songListViewModel: SongListViewModel by viewModels()

    private var mAddPlaylistSong: Song? = null
    private var onSongItemActionListener: SingerSongListener? = null
    /**
     * Latest song list known here; it is replaced on first load, on pagination, on player playlist
     * growth and on play or toggle, and the playerData and playlistSongsChanged observers read it.
     */
    internal var mSongList: List<Song>? = null
    private var mArtist: Singer? = null
    internal val args: SingerFragmentArgs by navArgs()
    internal var mAdapter: SingerDataAdapter? = null
    /**
     * Row treated as the current song; songPlayingInfo updates are applied to this object.
     */
    internal var mSong: Song? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate rather than onViewCreated, so coming back from the back stack with a
        // recreated view does not log the view again.
        eventHandler.onSingerDetailView(args.singerId.toString(), args.singerName, args.source.title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            val singerId = args.singerId
            // Runs on every view creation, so returning to this screen reloads the singer from the
            // view model.
            viewModel.getSingerData(singerId)
            binding.ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            binding.tvFollowSinger.setSafeOnClickListener {
                mArtist?.let {
                    // Ignored until artistData has emitted once; the view model decides whether
                    // this follows or unfollows.
                    viewModel.changeArtistLikeStatus()
                }
            }
            // An absent or unauthorized user opens the login sheet; otherwise the playlist picker
            // opens only if a song is held in mAddPlaylistSong.
            viewModel.user.observe(viewLifecycleOwner) { user ->
                if (user == null || !user.isUserAuthorized()) {
                    showLoginBottomSheetDialogFragment()
                } else {
                    mAddPlaylistSong?.let(::showSelectPlaylistBottomSheet)
                }
            }
            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                binding.animationView.ifTrueThenVisibleElseGone(isLoading)
            }
            viewModel.artistData.observe(viewLifecycleOwner) { singer ->
                mArtist = singer
                binding.tvPlayed.text = singer.getPlayFormatted()
                binding.tvFollowSinger.makeVisible()
                binding.frameStatsDetail.makeVisible()
                binding.tvArtistName.text = singer.name.toString()
                binding.ivArtistImage.loadImage(singer.avatar, R.color.taupeGray)
            }
            // Switches the follow button between the followed style (white text, white stroke) and
            // the follow style (accent text, accent stroke).
            viewModel.userLikedSingerBefore.observe(viewLifecycleOwner) {
                if (it) {
                    binding.tvFollowSinger.text = getString(R.string.followed)
                    binding.tvFollowSinger.setTextColor(getResColor(R.color.white))
                    binding.tvFollowSinger.setBackgroundResource(R.drawable.background_rectangle_white_stroke_extra_radius)
                } else {
                    binding.tvFollowSinger.text = getString(R.string.follow)
                    binding.tvFollowSinger.setTextColor(getResColor(R.color.colorAccent))
                    binding.tvFollowSinger.setBackgroundResource(R.drawable.background_rectangle_stroke_extra_radius)
                }
            }
            // Only a successful follow shows a snackbar; an unfollow just logs its analytics
            // event.
            viewModel.isLikedSuccessful.observe(viewLifecycleOwner) { isLiked ->
                if (isLiked) {
                    val string = getString(R.string.successfully_added_to_archive)
                    showSuccessSnack(string)
                    eventHandler.onSingerFollow(mArtist?.id.toString(), mArtist?.name.toString())
                } else {
                    eventHandler.onSingerUnfollow(mArtist?.id.toString(), mArtist?.name.toString())
                }
            }
            // One listener per view; the remove before each add at the list setup keeps repeated
            // singerData emissions from registering it twice.
            val loadMoreListener = OnLoadMoreScrollListener(this)
            viewModel.singerData.observe(viewLifecycleOwner) { data ->
                binding.tvLiked.text = data?.singer?.likesCount.getLikeFormatted()
                // Each song gets a Singer paginate type holding this singer id and the view
                // model's current fetchUrl, so the player can tell where the list came from and
                // keep paginating it. The downloaded flag is only set to true here for the current
                // userId, never cleared.
                data.songList.forEach { song ->
                    val singerId = args.singerId
                    val fetchUrl = viewModel.fetchUrl
                    song.paginateType = PaginateType.Singer(singerId, fetchUrl)
                    val downloadFile = downloadManager.getDownloadFile(song.songId, devicePreference.userId)
                    if (downloadFile != null) {
                        song.isDownloaded = true
                    }
                }
                mSongList = data.songList
                // A fresh adapter replaces the old one on every emission, so row state the old
                // adapter held is rebuilt from data.
                mAdapter = SingerDataAdapter(data, this)
                binding.rvList.setHasFixedSize(true)
                binding.rvList.adapter = mAdapter
                binding.rvList.removeOnScrollListener(loadMoreListener)
                binding.rvList.addOnScrollListener(loadMoreListener)

                // indexOfFirst gives -1 when the player has no song or the song is not in this
                // list, and the range check below rejects that. Example: five songs with the
                // playing one third gives position 2, and that row takes the player's visible and
                // playing flags, false when either LiveData is still empty.
                val position = data.songList.indexOfFirst { song ->
                    val currentSong = playerViewModel.getSong()
                    currentSong != null && song.songId == currentSong.songId
                }
                if (position in 0 until data.songList.size) {
                    val _song = data.songList[position]

                    _song.isVisible = this.playerViewModel.isVisibleData.value ?: false
                    _song.isPlaying = this.playerViewModel.songPlayingInfo.value?.isPlaying ?: false
                    mSong = _song
                }
            }
            // The emitted list replaces mSongList as a whole and is passed to the listener
            // unchanged, after the same tagging and download marking as the first load.
            viewModel.moreSongs.observe(viewLifecycleOwner) { list ->
                list.forEach { song ->
                    val singerId = args.singerId
                    song.paginateType = PaginateType.Singer(singerId, viewModel.fetchUrl)
                    val downloadFile = downloadManager.getDownloadFile(song.songId, devicePreference.userId)
                    if (downloadFile != null) {
                        song.isDownloaded = true
                    }
                }
                mSongList = list
                onSongItemActionListener?.updateSongList(list)

                val position = list.indexOfFirst { song ->
                    val currentSong = playerViewModel.getSong()
                    currentSong != null && song.songId == currentSong.songId
                }
                if (position in 0 until list.size) {
                    val _song = list[position]
                    _song.isVisible = this.playerViewModel.isVisibleData.value ?: false
                    _song.isPlaying = this.playerViewModel.songPlayingInfo.value?.isPlaying ?: false
                    mSong = _song
                }
            }


            // region - Download
            songListViewModel.songDownloadLink.observe(viewLifecycleOwner) { songLinkDetail ->
                val file = DownloadFile(
                    devicePreference.userId,
                    songLinkDetail.songId ?: 0,
                    songLinkDetail.songName ?: "",
                    songLinkDetail.singerName ?: "",
                    songLinkDetail.songAvatar ?: "",
                    songLinkDetail.downloadUrl ?: "",
                    songLinkDetail.downloadId ?: "",
                    devicePreference.deviceId,
                    DownloadType.Music
                )
                // The order repeats the file's id, name, singer and avatar and wraps exactly that
                // one file; missing fields become 0 or an empty string.
                val order = DownloadOrder(
                    songLinkDetail.songId ?: 0,
                    songLinkDetail.songName ?: "",
                    songLinkDetail.singerName ?: "",
                    songLinkDetail.songAvatar ?: "",
                    devicePreference.userId,
                    DownloadType.Music
                )
                order.downloadFiles = listOf(file)
                // A false result is reported as already queued, through the success snackbar with
                // a different message.
                downloadManager.addToDownloadQueue(order) { isSuccess ->
                    if (isSuccess) {
                        showSuccessSnack(getString(R.string.successfully_added_to_queue))
                    } else {
                        showSuccessSnack(getString(R.string.already_added_to_queue))
                    }
                }
            }
            // endregion

            // region - MusicPlayer
            playerViewModel.playerData.observe(viewLifecycleOwner) { song ->
                if (song == null) return@observe
                // Reacts only when the player's song came from this singer's list; the row is
                // found by matching Song.id against the player song's songId.
                if (song.paginateType.id == args.singerId) {
                    mSong = mSongList?.find { it.id == song.songId }
                    mSong?.let {
                        onSongItemActionListener?.updateSongPlayingStatus(song)
                    }
                }
            }
            // Pushes the player's visibility to the row of its current song, whatever list that
            // song came from.
            playerViewModel.isVisibleData.observe(viewLifecycleOwner) { isVisible ->
                playerViewModel.getSong()?.let { song ->
                    onSongItemActionListener?.updateSongStatus(song, isVisible)
                }
            }
            playerViewModel.songPlayingInfo.observe(viewLifecycleOwner) { playingInfo ->
                mSong?.let {
                    onSongItemActionListener?.updateSongPlayingStatus(it, playingInfo.isPlaying)
                }
            }
            // The pair holds the player's paginate type and its song list. It is ignored for
            // another singer, and also when the list is not longer than mSongList. Example: 20
            // songs here and 40 in the player after paginating from the player screen, so the
            // player's url becomes fetchUrl and its 40 songs replace the list here.
            playerViewModel.playlistSongsChanged.observe(viewLifecycleOwner) {
                if (it.first.id != args.singerId) {
                    return@observe
                }
                if (it.second.size <= (mSongList?.size ?: 0)) {
                    return@observe
                }
                // Adopting the player's url keeps later load-more calls from this screen
                // continuing where the player stopped.
                viewModel.fetchUrl = it.first.url
                val tempList = it.second.convertToSongList().toMutableList()
                viewModel.updatePlaylistSongs(tempList)
                mSongList = tempList
                onSongItemActionListener?.updateSongList(tempList)
                // Re-highlights the playing song inside the new list, if findIndexOnPlaylist finds
                // it.
                playerViewModel.getSong()?.findIndexOnPlaylist(tempList)?.let { index ->
                    onSongItemActionListener?.updateSongPlayingStatus(tempList[index])
                }
            }
            // endregion

            loginViewModel.loginSuccessful.observe(viewLifecycleOwner) {
                // Reloads the singer after a login, then confirms the login with a snackbar.
                val singerId = args.singerId
                viewModel.getSingerData(singerId)
                val string = getString(R.string.success_login)
                showSuccessSnack(string)
            }

            loginViewModel.loginFailed.observe(viewLifecycleOwner) {
                val string = getString(R.string.error_failed_login)
                showErrorSnack(string)
            }
        }
    }


    /**
     * Progress is not shown on this screen.
     */
    override fun onFileProgressUpdated(downloadFile: DownloadFile) {
    }

    /**
     * Marks the row downloaded by productId; this arrives only while the fragment is resumed.
     */
    override fun onFileDownloaded(downloadFile: DownloadFile) {
        onSongItemActionListener?.updateSongDownloadStatus(downloadFile.productId, true)
    }

    private fun showSelectPlaylistBottomSheet(song: Song) {
        val action = MainGraphDirections.actionGlobalSelectPlaylistDialog(song)
        findNavController().navigate(action)
    }

    /**
     * Always restarts playback with this song and list, even if it is already the current song.
     */
    override fun onPlay(song: Song, songList: List<Song>, index: Int) {
        this.mSong = song
        this.mSongList = songList
        checkCurrentPlayingListThenPlayMusic(song, songList, index)
    }

    /**
     * Pauses or resumes when the player's current song id equals this song's id; a different song,
     * or no player song at all, starts playback of the list instead.
     */
    override fun onToggle(song: Song, songList: List<Song>, index: Int) {
        this.mSong = song
        this.mSongList = songList
        playerViewModel.getSong().let {
            if (it?.songId == song.id) {
                playerViewModel.toggle()
            } else {
                checkCurrentPlayingListThenPlayMusic(song, songList, index)
            }
        }
    }

    override fun addToPlaylistClicked(song: Song) {
        // Login is read from device preferences here, not from the user LiveData above.
        if (devicePreference.isUserLogin()) {
            showSelectPlaylistBottomSheet(song)
        } else {
            showLoginBottomSheetDialogFragment()
        }
    }

    override fun addToCurrentListClicked(song: Song) {
        playerViewModel.addToCurrentList(song)
    }

    override fun setSingerSongListener(listener: SingerSongListener) {
        this.onSongItemActionListener = listener
    }

    /**
     * Gates downloads in order: not logged in opens login, an inactive subscription opens the
     * premium flow, and otherwise a link is requested whose result arrives in the songDownloadLink
     * observer.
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
        // Updates the row before removal, so the row flips even if removal later fails.
        onSongItemActionListener?.updateSongDownloadStatus(song.songId, false)
        downloadManager.removeSingleSong(song.songId, devicePreference.userId)
    }

    private fun checkCurrentPlayingListThenPlayMusic(song: Song, songList: List<Song>, index: Int) {
        eventHandler.onSingerSongClick(mArtist?.id.toString(), mArtist?.name.toString(), song.id.toString(), song.name.toString(), index)
        val singerId = args.singerId
        // The paginate type carries the current fetchUrl, so the player continues from the page
        // this screen last loaded.
        playerViewModel.playSongWithList(songList, song, PaginateType.Singer(singerId, viewModel.fetchUrl))
    }


    override fun onVideoClicked(video: Video, index: Int) {
        eventHandler.onSingerVideoClick(
            mArtist?.id.toString(),
            mArtist?.name.toString(),
            video.id.toString(),
            video.name.toString(),
            index,
            video.getVideoTypeTitle()
        )
        // Stops audio before opening video; a video without an id is still logged and still stops
        // the player, but no navigation happens.
        playerViewModel.stop()
        video.id?.let { videoId ->
            val action = MainGraphDirections.actionGlobalVideoDetail(videoId, VideoSourceLocation.SingerDetail)
            findNavController().navigate(action)
        }
    }

    override fun onMoreVideoClicked() {
        eventHandler.onSingerVideoMoreClick(mArtist?.id.toString(), mArtist?.name.toString())
        val action = MainGraphDirections.actionGlobalSingerVideosFragment(args.singerId)
        findNavController().navigate(action)
    }

    override fun onAlbumClicked(album: Album, index: Int) {
        eventHandler.onSingerAlbumClick(
            mArtist?.id.toString(),
            mArtist?.name.toString(),
            album.id.toString(),
            album.name.toString(),
            index
        )
        val action = MainGraphDirections.actionGlobalAlbumFragment(album.id, AlbumSourceLocation.SingerDetail)
        findNavController().navigate(action)
    }

    override fun onMoreAlbumClicked() {
        eventHandler.onSingerAlbumMoreClick(mArtist?.id.toString(), mArtist?.name.toString())
        val action = MainGraphDirections.actionGlobalSingerAlbumsFragment(args.singerId)
        findNavController().navigate(action)
    }

    override fun onLoadMore(view: View) {
        // New songs come back through the moreSongs observer.
        viewModel.loadMoreItems()
    }



    private fun showPremiumDialog() {
        // A DateModified subscription state shows an error snackbar instead of the premium offer.
        if (devicePreference.hasSubscription == SubscriptionState.DateModified) {
            val string = getString(R.string.date_modified_error)
            showErrorSnack(string)
        } else {
            val action = MainGraphDirections.actionGlobalPremiumDialog(PremiumType.Download, PremiumSourceLocation.RecentlySongs)
            findNavController().navigate(action)
        }
    }

    private fun showLoginBottomSheetDialogFragment() {
        val action = MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment()
        findNavController().navigate(action)
    }


    /**
     * Unauthorized errors open the login sheet; all others show the model's message.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                showErrorSnack(apiError.getErrorMessage())
            }
        }
    }

    override fun onNoNetworkConnection() {
        // Stays on screen until dismissed or replaced by another snackbar.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the detach in onPause, so download callbacks reach this fragment only while
        // it is resumed.
        downloadManager.attachToDownloadingFileCallback(this)
    }

    override fun onPause() {
        super.onPause()
        downloadManager.detachFromDownloadingFileCallback(this)
    }

    override fun onDestroyView() {
        // Clears the adapter and the listener before the view goes away, so later player or
        // download callbacks do not update rows of a destroyed view.
        mAdapter = null
        onSongItemActionListener = null
        super.onDestroyView()
    }
}
