/*
 * Shows one album's detail screen: header, paged song list, like toggle and download controls,
 * kept in step with the shared player and the download manager. onViewCreated asks AlbumViewModel
 * for login state, album data and songs, then wires observers that fill the adapter, flag
 * downloaded songs and redraw the download button through setDownloadButtonState when user,
 * subscription, purchase or download events change. Song clicks go to the activity-scoped
 * SongPlayerViewModel with an Album PaginateType, so later player updates can be matched back by
 * album id. The fields userId, deviceId, mAlbum, mSong and mSongList are filled by these observers
 * and read by the click and download handlers, so downloads do nothing and playlist actions ask
 * for login until the user and album have arrived.
 */
package galbezo.ir.app.journey.presentation.album

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentDetailAlbumBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedTab
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.login.LoginViewModel
import galbezo.ir.app.journey.presentation.packagelist.PackageListViewModel
import galbezo.ir.app.journey.presentation.premium.PremiumType
import galbezo.ir.app.journey.presentation.songlist.SongListAdapter
import galbezo.ir.app.journey.presentation.songlist.SongListCallback
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
import galbezo.ir.app.journey.util.getLikeFormatted
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.downloader.DownloadingFileCallback
import com.android.downloader.MyDownloadManager
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadStatus
import com.android.downloader.domain.model.DownloadType
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.PaginateType
import com.android.player.domain.model.PlayerSong
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ritm.center.core.data.DevicePreference
import ritm.center.core.data.SubscriptionState

/**
 * Implements the song-list, load-more and downloading-file callbacks itself, so the adapter, the
 * scroll listener and the download manager all call back into this one instance.
 */
@AndroidEntryPoint
class AlbumFragment : Hilt_AlbumFragment<AlbumViewModel, FragmentDetailAlbumBinding>(), SongListCallback,
    OnLoadMoreScrollCallback, DownloadingFileCallback {

    /**
     * Its hasSubscription state decides whether download taps fetch links or open the premium
     * dialog; the DateModified state is handled apart in showPremiumDialog.
     */
    @Inject
    lateinit var devicePreference: DevicePreference

    /**
     * Read for per-album download status and already downloaded files, and handed the orders to
     * queue; this fragment is registered with it as a DownloadingFileCallback only while resumed.
     */
    @Inject
    lateinit var downloadManager: MyDownloadManager

    override val viewModel: AlbumViewModel by viewModels()
    /**
     * Built anew in each onViewCreated and set to null in onDestroyView; every use goes through a
     * safe call, so calls made without a view are skipped.
     */
    private var mAdapter: SongListAdapter? = null
    /**
     * Set when albumData arrives; both download observers return early while it is null, and
     * analytics calls then send the text "null" because a null toString gives that.
     */
    private var mAlbum: Album? = null
    /**
     * The list item currently matched to the player; songPlayingInfo updates only this item's play
     * state.
     */
    private var mSong: Song? = null
    /**
     * The list last shown; playerData looks songs up in it by id, and playlistSongsChanged
     * compares its size against the player's list.
     */
    private var mSongList: List<Song>? = null
    /**
     * Null until an authorized user is observed; while null, downloaded-file lookups, download
     * queuing, offline loading and song removal are skipped, and add-to-playlist opens login
     * instead.
     */
    private var userId: Int? = null
    /**
     * Copied into every DownloadFile; stays empty when the user has no device id.
     */
    private var deviceId: String = ""

    /**
     * Activity-scoped, so login, purchase and player events raised on other screens also reach
     * this fragment.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val packageViewModel: PackageListViewModel by activityViewModels()
    private val playerViewModel: SongPlayerViewModel by activityViewModels()
    /**
     * albumId keys every request, download lookup and PaginateType here; source is only reported
     * in the detail-view event.
     */
    private val args: AlbumFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val albumId = args.albumId

        // Login state, album header and songs are requested here; their results arrive through the
        // observers set up below.
        viewModel.checkLoginState()
        viewModel.getAlbumData(albumId)
        viewModel.getSongItems(albumId)

        binding?.apply {
            mAdapter = SongListAdapter(this@AlbumFragment).apply {
                // setHasStableIds may only be called while the adapter has no observers, that is
                // before it is attached to the RecyclerView; a fresh adapter always passes this
                // check.
                if (!hasObservers()) {
                    setHasStableIds(true)
                }
            }

            (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            rvList.adapter = mAdapter
            // Reaching the end of the list calls onLoadMore, which asks the view model for the
            // next page.
            rvList.addOnScrollListener(OnLoadMoreScrollListener(this@AlbumFragment))

            ivBack.setSafeOnClickListener { findNavController().popBackStack() }

            ivLike.setSafeOnClickListener {
                viewModel.changeAlbumLikeStatus()
            }

            viewModel.apply {
                // An authorized user fills userId and deviceId and draws the button from the
                // stored subscription state; any other user gets a dimmed download button at 0.3
                // alpha whose tap opens login.
                user.observe(viewLifecycleOwner) { user ->
                    if (user != null && user.isUserAuthorized()) {
                        userId = user.userId
                        deviceId = user.deviceId.orEmpty()
                        setDownloadButtonState(devicePreference.hasSubscription.isActive)
                    } else {
                        btnDownload.makeVisible()
                        btnDownload.alpha = 0.3f
                        btnDownload.setSafeOnClickListener {
                            showLoginBottomSheetDialogFragment()
                        }
                    }
                }

                // Any non-null subscription counts as active and redraws the button.
                activeSub.observe(viewLifecycleOwner) { sub ->
                    setDownloadButtonState(sub != null)
                }

                // While loading, the animation takes the place of the download frame and the play
                // and like counters.
                isLoadingData.observe(viewLifecycleOwner) { showLoading ->
                    animationView.isVisible = showLoading
                    frameDownload.isVisible = !showLoading
                    tvPlayed.isVisible = !showLoading
                    tvLiked.isVisible = !showLoading
                }

                loadMoreShowProgress.observe(viewLifecycleOwner) { showLoading ->
                    animationLoadMore.isVisible = showLoading
                }

                // Each song is tagged with this album id and an Album PaginateType carrying the
                // current fetchUrl, so the player can page on and playerData can be matched back
                // by album id. Songs whose songId equals a downloaded file's productId are flagged
                // as downloaded; if the songs arrive before userId is set, none are flagged.
                songListData.observe(viewLifecycleOwner) { list ->
                    val downloadedSongs = userId?.let {
                        downloadManager.getAlbumDownloadedFiles(
                            userId = it,
                            albumId = args.albumId,
                        )
                    }

                    list.forEach { song ->
                        song.customParam = args.albumId
                        song.paginateType = PaginateType.Album(args.albumId, fetchUrl)

                        downloadedSongs?.find { it.productId == song.songId }?.let {
                            Log.i("yyy", "song is downloaded: ${it.productName}")
                            song.isDownloaded = true
                        }
                    }

                    mAdapter?.songList = list
                    mSongList = list

                    // If the player's current song is in this list, that item copies the player's
                    // visible and playing flags and becomes mSong; when absent, indexOfFirst gives
                    // -1, which fails the indices check, so nothing changes.
                    val i = list.indexOfFirst { it.songId == playerViewModel.getSong()?.songId }
                    if (i in list.indices) {
                        list[i].apply {
                            isVisible = playerViewModel.isVisibleData.value ?: false
                            isPlaying = playerViewModel.songPlayingInfo.value?.isPlaying ?: false
                            mSong = this
                        }
                    }
                }

                // The like icon's selected state simply mirrors whether the user already liked the
                // album.
                userLikedAlbumBefore.observe(viewLifecycleOwner) {
                    if (it) {
                        ivLike.isSelected = true
                    } else {
                        ivLike.isSelected = false
                    }
                }

                // True follows a like: a success snack plus a follow event; false logs an unfollow
                // with no snack.
                isLikedSuccessful.observe(viewLifecycleOwner) {
                    if (it) {
                        showSuccessSnack(getString(R.string.successfully_added_to_archive))

                        eventHandler.onAlbumFollow(
                            mAlbum?.id.toString(),
                            mAlbum?.name.toString(),
                            mAlbum?.albumSingerIds ?: "",
                            mAlbum?.albumSingersFormatted ?: ""
                        )
                    } else {
                        eventHandler.onAlbumUnfollow(
                            mAlbum?.id.toString(),
                            mAlbum?.name.toString(),
                            mAlbum?.albumSingerIds ?: "",
                            mAlbum?.albumSingersFormatted ?: ""
                        )
                    }
                }

                // Single-song download: one Music-typed DownloadFile wrapped in an order built
                // from the same link fields, with parentId set to the album id. Missing ids become
                // 0 and missing texts become empty strings. Without both mAlbum and userId the
                // link is dropped.
                songDownloadLink.observe(viewLifecycleOwner) { songLinkDetail ->
                    val album = mAlbum ?: return@observe
                    val userId = userId ?: return@observe

                    val downloadFile = DownloadFile(
                        userId = userId,
                        productId = songLinkDetail.songId ?: 0,
                        productName = songLinkDetail.songName ?: "",
                        productSinger = songLinkDetail.singerName ?: "",
                        productAvatar = songLinkDetail.songAvatar ?: "",
                        downloadUrl = songLinkDetail.downloadUrl ?: "",
                        downloadId = songLinkDetail.downloadId ?: "",
                        deviceId = deviceId,
                        downloadType = DownloadType.Music
                    ).also { it.parentId = album.id }

                    val newDownloadOrder = DownloadOrder(
                        songLinkDetail.songId ?: 0,
                        songLinkDetail.songName ?: "",
                        songLinkDetail.singerName ?: "",
                        songLinkDetail.songAvatar ?: "",
                        userId,
                        DownloadType.Music
                    ).also {
                        it.downloadFiles = listOf(downloadFile)
                    }

                    // Once the order is queued (or found already queued), a snack tells which, and the
                    // button moves to its downloading state.
                    downloadManager.addToDownloadQueue(newDownloadOrder, QueueAddedSnackAndRefresh(this@AlbumFragment))
                }

                // Album download: one Album-typed order keyed by the album id, holding one
                // DownloadFile per link, each with the album id as parentId; for example 12 links
                // give an order of 12 files. Once queued, the button is redrawn from the stored
                // subscription state.
                downloadLinks.observe(viewLifecycleOwner) { linkList ->
                    val album = mAlbum ?: return@observe
                    val userId = userId ?: return@observe

                    val newOrder = DownloadOrder(
                        album.id,
                        album.albumNameFormatted,
                        album.albumSingersFormatted,
                        album.featureAvatar ?: "",
                        userId,
                        DownloadType.Album
                    ).also {
                        it.downloadFiles = linkList.map { songLinkDetail ->
                            DownloadFile(
                                userId = userId,
                                productId = songLinkDetail.songId ?: 0,
                                productName = songLinkDetail.songName ?: "",
                                productSinger = songLinkDetail.singerName ?: "",
                                productAvatar = songLinkDetail.songAvatar ?: "",
                                downloadUrl = songLinkDetail.downloadUrl ?: "",
                                downloadId = songLinkDetail.downloadId ?: "",
                                deviceId = deviceId,
                                downloadType = DownloadType.Album
                            ).also { it.parentId = album.id }
                        }
                    }

                    downloadManager.addToDownloadQueue(newOrder) {
                        setDownloadButtonState(devicePreference.hasSubscription.isActive)
                    }
                }

                // Logs the detail view first, then fills the header; the like icon only becomes
                // visible once album data exists.
                albumData.observe(viewLifecycleOwner) { album ->
                    eventHandler.onAlbumDetailView(
                        albumId = album.id.toString(),
                        albumName = album.name.toString(),
                        singerId = album.albumSingerIds,
                        singerName = album.albumSingersFormatted,
                        source = args.source.title,
                    )

                    mAlbum = album

                    ivLike.makeVisible()

                    tvAlbumName.text = album.albumNameFormatted
                    tvSinger.text = album.albumSingersFormatted
                    tvLiked.text = album.likesCount.getLikeFormatted()
                    tvPlayed.text = album.playFormatted
                    containerStats.makeVisible()
                    ivAvatar.loadImage(album.featureAvatar)
                }

                // The emitted value is not read; on each emission, a known user's stored
                // downloaded album rebuilds the header and list, and nothing happens when no such
                // album is stored. Songs built from download files carry only id, name, avatar and
                // singer name, and get no PaginateType.
                offlineMode.observe(viewLifecycleOwner) { isOffline ->
                    userId?.let { userId ->
                        val data = downloadManager.getDownloadedAlbum(
                            userId = userId,
                            albumId = args.albumId,
                        ) ?: return@observe

                        tvAlbumName.text = data.productName
                        tvSinger.text = data.productSinger
                        ivAvatar.loadImage(data.productAvatar)

                        // With no stored files, the header is still replaced but the current list
                        // stays.
                        if (data.downloadFiles.isNotEmpty()) {
                            val list = data.downloadFiles.map { downloadFile ->
                                convertDownloadFileToSong(downloadFile)
                            }.apply {
                                forEach {
                                    it.customParam = args.albumId
                                }
                            }
                            mAdapter?.songList = list
                            mSongList = list

                            val i = list.indexOfFirst { it.songId == playerViewModel.getSong()?.songId }
                            if (i in list.indices) {
                                list[i].apply {
                                    isVisible = playerViewModel.isVisibleData.value ?: false
                                    isPlaying = playerViewModel.songPlayingInfo.value?.isPlaying ?: false
                                    mSong = this
                                }
                            }
                        }
                    }
                }
            }

            playerViewModel.apply {
                playerData.observe(viewLifecycleOwner) {
                    // Only updates whose paginate id equals this album id apply; mSong becomes the
                    // song with that id, or null when this list lacks it, and then the adapter is
                    // left untouched.
                    if (it != null && it.paginateType.id == args.albumId) {
                        mSong =
                            mSongList?.firstOrNull { song ->
                                song.id == it.songId
                            }

                        if (mSong != null) {
                            mAdapter?.updatePlayerData(it)
                        }
                    }
                }

                // When the player is hidden, every row loses its play state.
                isVisibleData.observe(viewLifecycleOwner) {
                    if (!it) {
                        mAdapter?.stopAllPlayStatus()
                    }
                }

                // Nothing happens while no item is matched to the player.
                songPlayingInfo.observe(viewLifecycleOwner) {
                    mSong?.let { mSong ->
                        mAdapter?.updateSongPlayingStatus(mSong, it.isPlaying)
                    }
                }

                // Takes the player's list for this album when it is longer than the shown one:
                // lists of other albums are ignored, and so is a player list of 20 against 20
                // shown, while 40 against 20 replaces it. The next-page url moves to the view
                // model, PlayerSong items become Song, and view model, mSongList and adapter take
                // the new list before the current song is highlighted again.
                playlistSongsChanged.observe(viewLifecycleOwner) {
                    if (it.first.id != args.albumId) {
                        return@observe
                    }

                    if (it.second.size <= (mSongList?.size ?: 0)) {
                        return@observe
                    }

                    viewModel.fetchUrl = it.first.url

                    val list = it.second.map { aSong ->
                        if (aSong is Song) aSong else Song(aSong as PlayerSong)
                    }.toMutableList()

                    viewModel.updatePlaylistSongs(list)

                    mSongList = list
                    mAdapter?.songList = list

                    playerViewModel.getSong()?.findIndexOnPlaylist(list)?.let { position ->
                        mAdapter?.updatePlayerData(list[position])
                    }
                }
            }

            loginViewModel.apply {
                // After login, subscription and login state are fetched again so the user and
                // download button can refresh.
                loginSuccessful.observe(viewLifecycleOwner) {
                    viewModel.getActiveSubscription()
                    viewModel.checkLoginState()

                    showSuccessSnack(getString(R.string.success_login))
                }

                loginFailed.observe(viewLifecycleOwner) {
                    showErrorSnack(getString(R.string.error_failed_login))
                }
            }

            packageViewModel.apply {
                // A successful purchase is treated as an active subscription when redrawing the
                // button.
                successfulPurchase.observe(viewLifecycleOwner) {
                    setDownloadButtonState(true)
                }

                unsuccessfulPurchase.observe(viewLifecycleOwner) {
                    showErrorSnack(getString(R.string.purchase_was_unsuccessful_please_try_again))
                }
            }
        }
    }

    /**
     * Shows exactly one of three buttons. With a subscription, the album's stored status picks it:
     * Completed shows the downloaded button, Enqueued or Paused show the downloading button that
     * opens the Downloading tab, and any other status, or null when userId is missing, shows the
     * download button that requests album links. Without one, a dimmed download button opens the
     * premium dialog. wasActive picks the Completed icon: onFileDownloaded passes true and plays
     * the animation, while reopening a completed album shows the static icon.
     */
    internal fun setDownloadButtonState(hasSub: Boolean, wasActive: Boolean = false) {
        // Returns when there is no view binding, leaving all buttons untouched.
        val binding = this.binding ?: return

        if (hasSub) {
            val status = userId?.let {
                downloadManager.getAlbumDownloadStatus(
                    userId = it,
                    albumId = args.albumId
                )
            }

            when (status) {
                DownloadStatus.Completed -> {
                    binding.apply {
                        btnDownload.makeGone()
                        btnDownloading.makeGone()
                        btnDownloaded.makeVisible()

                        ivDownloadComplete.ifTrueThenVisibleElseGone(!wasActive)
                        animationDownloadComplete.ifTrueThenVisibleElseGone(wasActive)
                    }
                }

                DownloadStatus.Enqueued, DownloadStatus.Paused -> {
                    binding.apply {
                        btnDownload.makeGone()
                        btnDownloading.makeVisible()
                        btnDownloading.setSafeOnClickListener {
                            findNavController().navigate(
                                MainGraphDirections.actionGlobalDownloadedFragment(
                                    DownloadedTab.Downloading
                                )
                            )
                        }
                        btnDownloaded.makeGone()
                    }
                }

                else -> {
                    binding.apply {
                        btnDownload.makeVisible()
                        btnDownload.alpha = if (hasSub) 1f else 0.3f
                        btnDownload.setSafeOnClickListener {
                            viewModel.getAlbumDownloadLink(
                                albumId = args.albumId
                            )
                        }
                        btnDownloading.makeGone()
                        btnDownloaded.makeGone()
                    }
                }
            }
        } else {
            binding.btnDownload.apply {
                makeVisible()
                alpha = 0.3f
                setSafeOnClickListener {
                    showPremiumDialog()
                }
            }
            binding.btnDownloading.makeGone()
            binding.btnDownloaded.makeGone()
        }
    }

    /**
     * Progress is not shown here; only finished files update the screen.
     */
    override fun onFileProgressUpdated(downloadFile: DownloadFile) = Unit

    /**
     * Marks the finished file's row as downloaded by productId, then redraws the button; the
     * status lookup decides whether the whole album now counts as Completed.
     */
    override fun onFileDownloaded(downloadFile: DownloadFile) {
        mAdapter?.updateSongDownloadStatus(downloadFile.productId, true)
        setDownloadButtonState(
            hasSub = devicePreference.hasSubscription.isActive,
            wasActive = true
        )
    }

    /**
     * Only id, name, avatar and singer name survive; the avatar is passed for two constructor
     * arguments.
     */
    private fun convertDownloadFileToSong(downloadFile: DownloadFile): Song {
        return Song(
            downloadFile.productId,
            downloadFile.productName,
            downloadFile.productAvatar,
            downloadFile.productAvatar,
            Singer(
                name = downloadFile.productSinger,
            ),
        )
    }

    private fun showSelectPlaylistBottomSheet(song: Song) {
        findNavController().navigate(
            MainGraphDirections.actionGlobalSelectPlaylistDialog(song)
        )
    }

    /**
     * Stores the song and its list for later player matching, then starts playback with that list.
     */
    override fun onSongItemClicked(song: Song, songList: List<Song>, index: Int) {
        mSong = song
        mSongList = songList
        checkCurrentPlayingListThenPlayMusic(song, songList, index)
    }

    /**
     * If the player's current song has this id, play and pause are toggled; any other song starts
     * playback like a row click.
     */
    override fun onToggleSongClicked(song: Song, songList: List<Song>, index: Int) {
        mSong = song
        mSongList = songList
        if (playerViewModel.getSong()?.songId == song.id) {
            playerViewModel.toggle()
        } else {
            checkCurrentPlayingListThenPlayMusic(song, songList, index)
        }
    }

    /**
     * Plays the song with this album's list as the playing list and reports the click.
     */
    private fun checkCurrentPlayingListThenPlayMusic(song: Song, songList: List<Song>, index: Int) {
        // The PaginateType carries the album id checked by the playerData and playlistSongsChanged
        // observers, and the current fetchUrl as nextUrl.
        playerViewModel.playSongWithList(
            songList = songList,
            song = song,
            paginateType = PaginateType.Album(
                albumId = args.albumId,
                nextUrl = viewModel.fetchUrl,
            ),
        )

        eventHandler.onAlbumSongClick(
            albumId = mAlbum?.id.toString(),
            albumName = mAlbum?.name.toString(),
            singerId = mAlbum?.albumSingerIds ?: "",
            singerName = mAlbum?.albumSingersFormatted ?: "",
            songId = song.id.toString(),
            songName = song.name.toString(),
            index = index,
        )
    }

    /**
     * The first run yields the navigate result, which is not null, so the elvis branch runs only
     * when userId is null and login is needed.
     */
    override fun addToPlaylistClicked(song: Song) {
        userId?.run {
            showSelectPlaylistBottomSheet(song)
        } ?: run {
            showLoginBottomSheetDialogFragment()
        }
    }

    override fun addToCurrentListClicked(song: Song) {
        playerViewModel.addToCurrentList(song)
    }

    /**
     * Uses the stored subscription state rather than activeSub; the requested link comes back
     * through the songDownloadLink observer.
     */
    override fun onDownloadSongClicked(song: Song) {
        if (devicePreference.hasSubscription.isActive) {
            viewModel.getSongDownloadLink(song)
        } else {
            showPremiumDialog()
        }
    }

    /**
     * The row is marked not downloaded before the removal request; without userId nothing happens.
     */
    override fun onRemoveDownloadClicked(song: Song) {
        userId?.let {
            mAdapter?.updateSongDownloadStatus(song.songId, false)

            downloadManager.removeSingleSong(
                songId = song.songId,
                userId = it,
            )
        }
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    /**
     * A DateModified subscription state gets an error snack instead of the premium dialog.
     */
    private fun showPremiumDialog() {
        if (devicePreference.hasSubscription == SubscriptionState.DateModified) {
            showErrorSnack(getString(R.string.date_modified_error))
        } else {
            findNavController().navigate(
                MainGraphDirections.actionGlobalPremiumDialog(
                    type = PremiumType.Download,
                    source = PremiumSourceLocation.AlbumDetail,
                )
            )
        }
    }

    internal fun showLoginBottomSheetDialogFragment() {
        findNavController().navigate(
            MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment()
        )
    }

    /**
     * Unauthorized errors open login; all others show their message.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        if (apiError.errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED) {
            showLoginBottomSheetDialogFragment()
        } else {
            showErrorSnack(apiError.getErrorMessage())
        }
    }

    /**
     * The indefinite snack stays until dismissed or replaced.
     */
    override fun onNoNetworkConnection() {
        showErrorSnack(
            getString(R.string.no_internet_connection),
            duration = Snackbar.LENGTH_INDEFINITE,
        )
    }

    override fun onResume() {
        super.onResume()

        // Paired with the detach in onPause, so download callbacks are only expected while this
        // screen is resumed.
        downloadManager.attachToDownloadingFileCallback(this)
    }

    override fun onPause() {
        super.onPause()

        downloadManager.detachFromDownloadingFileCallback(this)
    }

    override fun onDestroyView() {
        // Dropped together with the view; the next onViewCreated builds a new adapter.
        mAdapter = null

        super.onDestroyView()
    }

    companion object {
        val TAG: String = AlbumFragment::class.java.name
        val FRAGMENT_NAME = "AlbumFragment"
    }
}
