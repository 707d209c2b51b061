/*
 * Shows one playlist's details and songs, and lets the user play, follow, share, download or
 * delete them. onCreate asks the view model for the login state and the playlist, and
 * onViewCreated builds the adapter and subscribes to this screen's view model and to the player,
 * login, package and share view models shared with the activity. Each observer writes into the
 * fields mPlaylist, mSongList, mSong and userId, which the click handlers later read. Download
 * orders are built from the links the view model publishes and handed to the download manager.
 * setDownloadButtonState chooses which download frame is shown, and it runs again after login,
 * purchase, subscription changes and finished downloads.
 */
package galbezo.ir.app.journey.presentation.playlist

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentPlaylistDetailBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.model.playlist.PlaylistType
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedTab
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.login.LoginViewModel
import galbezo.ir.app.journey.presentation.packagelist.PackageListViewModel
import galbezo.ir.app.journey.presentation.playlistshare.PlaylistShareViewModel
import galbezo.ir.app.journey.presentation.premium.PremiumType
import galbezo.ir.app.journey.util.convertToSongList
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
import galbezo.ir.app.journey.util.getLikeFormatted
import galbezo.ir.app.journey.util.getResColor
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.downloader.DownloadingFileCallback
import com.android.downloader.MyDownloadManager
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadStatus
import com.android.downloader.domain.model.DownloadType
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.PaginateType
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.schedule
import kotlinx.coroutines.launch
import ritm.center.core.data.DevicePreference
import ritm.center.core.data.SubscriptionState

/**
 * Acts as the adapter's PlaylistDetailCallback, so row taps come back to the overrides below, and
 * as a DownloadingFileCallback, so finished files refresh the rows and the download button.
 */
@AndroidEntryPoint
class PlaylistDetailFragment :
    Hilt_PlaylistDetailFragment<PlaylistDetailViewModel, FragmentPlaylistDetailBinding>(),
    PlaylistDetailCallback, DownloadingFileCallback {

    /**
     * Shared with the activity, so values that other screens post to the same view model reach the
     * privacy observer below.
     */
    private val playlistShareViewModel: PlaylistShareViewModel by activityViewModels()
    /**
     * Shared with the activity; its login results trigger a new subscription and login check on
     * this screen.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    /**
     * Shared with the activity; its purchase results unlock downloads and premium songs on this
     * screen.
     */
    private val packageViewModel: PackageListViewModel by activityViewModels()
    /**
     * The player shared across the activity; its current song, visibility and playing state drive
     * the row highlighting here.
     */
    internal val playerViewModel: SongPlayerViewModel by activityViewModels()
    /**
     * Navigation arguments; playlistId keys every request, every download lookup and the player
     * paginate type on this screen.
     */
    internal val args: PlaylistDetailFragmentArgs by navArgs()
    override val viewModel: PlaylistDetailViewModel by viewModels()

    @Inject
    lateinit var devicePreference: DevicePreference

    @Inject
    lateinit var downloadManager: MyDownloadManager
    /**
     * Recreated by reloadDetails and cleared in onDestroyView, so every use goes through a
     * null-safe call.
     */
    private var mAdapter: PlaylistDetailAdapter? = null
    /**
     * Set only while the observed user is authorized; a null value sends locked-song taps and
     * add-to-playlist taps to login and makes download removal do nothing.
     */
    private var userId: Int? = null
    /**
     * Last playlist delivered by playlistData, or null until then; both download observers queue
     * nothing while it is null.
     */
    internal var mPlaylist: Playlist? = null
    /**
     * The song this screen treats as current; playing-state changes are pushed to its row.
     */
    private var mSong: Song? = null
    /**
     * The songs shown on screen, cut to VISIBLE_PREMIUM_COUNT when the adapter is locked; its size
     * decides whether a longer list from the player replaces it.
     */
    private var mSongList: List<Song>? = null
    internal var likeTappedOnce: Boolean = false

    /**
     * These requests run in onCreate, not onViewCreated, so they fire once per fragment instance
     * and not again when the view is rebuilt from the back stack; the observers registered in
     * onViewCreated read the results.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the screen view with the id as text, the playlist name and the title of the source.
        eventHandler.onPlaylistDetailView(
            args.playlistId.toString(),
            args.playlistName,
            args.source.title
        )
        viewModel.checkLoginState()
        viewModel.getPlaylistData(args.playlistId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup below needs the view binding; if the binding is null, nothing is wired.
        binding?.let { binding ->
            context?.let {
                // DynamicDrawableSpan.ALIGN_CENTER exists only from API 29 (Q), so older devices
                // fall back to baseline alignment.
                val imageSpan = ImageSpan(it, R.drawable.ic_music_playlist, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) DynamicDrawableSpan.ALIGN_CENTER else DynamicDrawableSpan.ALIGN_BASELINE)
                val builder = SpannableString(this.getString(R.string.empty_playlist_songs))
                // The span covers the four characters of the word "icon" in the string, so the
                // drawable is drawn in place of that word.
                val start = builder.indexOf("icon")
                val end = start + "icon".length
                builder.setSpan(imageSpan, start, end, 0)
                binding.tvEmpty.text = builder
            }
            // The fragment itself is the row listener, so row actions arrive at the
            // PlaylistDetailCallback overrides.
            mAdapter = PlaylistDetailAdapter(listener = this)
            // RecyclerView refuses to change the stable-id flag once the adapter has observers, so
            // the flag is set only before the adapter is attached.
            if (mAdapter?.hasObservers() != true) mAdapter?.setHasStableIds(true)
            binding.rvList.adapter = mAdapter

            binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, oldScrollY ->
                if (scrollY > oldScrollY){// downscroll
                    // The largest scrollY equals the child's height minus the viewport's height.
                    // For example, a 3000 px child in a 1200 px view reaches the end at scrollY
                    // 1800, and only that exact value asks for the next page.
                    if (scrollY == (view.getChildAt(0).measuredHeight - view.measuredHeight)) {// Reached the last element
                        viewModel.loadMorePlaylistSongs()

                    }
                }
            })

            binding.ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            // a second tap within 400 ms likes the playlist
            binding.frameAnchor.setOnClickListener {
                if (likeTappedOnce){
                    likeTappedOnce = false
                    // The request goes out before the animation; the server's answer arrives
                    // through isLikedSuccessful.
                    viewModel.likePlaylist(args.playlistId)
                    // The follow animation plays at once, without waiting for the server to reply.
                    likeMotionAnimation()
                }else{
                    likeTappedOnce = true
                    // Each first tap posts a reset that clears the flag on the main thread 400 ms
                    // later, so only a second tap inside that window likes the playlist.
                    binding.frameAnchor.postDelayed({ likeTappedOnce = false }, 400L)
                }
            }
            viewModel.apply {
                // The loading animation is shown exactly while the view model reports that data is
                // loading.
                isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                    binding.animationView.ifTrueThenVisibleElseGone(isLoading)
                }
                user.observe(viewLifecycleOwner)
                {
                    // An authorized user gets the real download state; anyone else sees a dimmed
                    // download button that opens login instead.
                    if (it != null && it.isUserAuthorized()) {
                        userId = it.userId
                        // Uses the subscription flag stored on the device, not activeSub, so the
                        // button shows what the device already knows.
                        setDownloadButtonState(devicePreference.hasSubscription.isActive)
                    } else {
                        userId = null
                        binding.frameDownload.makeVisible()
                        binding.frameDownload.alpha = 0.3f
                        binding.frameDownload.setSafeOnClickListener { showLoginBottomSheetDialogFragment() }
                    }
                }
                // A non-null activeSub counts as subscribed. A premium playlist is then reloaded,
                // because its lock state was computed from the stored flag when the playlist was
                // shown.
                activeSub.observe(viewLifecycleOwner) {
                    setDownloadButtonState(it != null)
                    if (mPlaylist?.isPremium == true && it != null) reloadDetails()
                }
                // Opens the system share sheet with the link as plain text; the chooser gets no
                // custom title.
                shareLink.observe(viewLifecycleOwner) { link ->
                    context?.let { context ->
                        lifecycleScope.launch {
                            val intent = Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, link)
                            }
                            context.startActivity(Intent.createChooser(intent, null))
                        }
                    }
                }
                // True means the playlist is now followed and false means unfollowed; each case
                // logs its own event with the id and name as text, which read "null" while
                // mPlaylist is unset.
                isLikedSuccessful.observe(viewLifecycleOwner) {
                    if (it){
                        showSuccessSnack(getString(R.string.successfully_added_to_archive))
                        eventHandler.onPlaylistFollow(mPlaylist?.id.toString(), mPlaylist?.name.toString())
                    }else{
                        eventHandler.onPlaylistUnfollow(mPlaylist?.id.toString(), mPlaylist?.name.toString())
                    }

                }
                // A followed playlist plays the follow animation, and the liked flag is then
                // passed to a LikeStateBinder built for this binding and fragment.
                userLikedBefore.observe(viewLifecycleOwner) { isLiked ->
                    if (isLiked) likeMotionAnimation()
                    LikeStateBinder(binding, this@PlaylistDetailFragment)(isLiked)
                }
                // Downloads a single song by wrapping its one link in a Music-type file and order,
                // with the file's parentId set to this playlist. A missing song id becomes 0 and
                // missing texts become empty strings.
                songDownloadLink.observe(viewLifecycleOwner) { songLink ->
                    mPlaylist?.let {
                        val downloadFile = DownloadFile(
                            userId = devicePreference.userId,
                            productId =  songLink.songId ?: 0,
                            productName =  songLink.songName.orEmpty(),
                            productSinger =  songLink.singerName.orEmpty(),
                            productAvatar =  songLink.songAvatar.orEmpty(),
                            downloadUrl = songLink.downloadUrl.orEmpty(),
                            downloadId = songLink.downloadId.orEmpty(),
                            deviceId = devicePreference.deviceId,
                            downloadType = DownloadType.Music
                        ).apply {
                            parentId = mPlaylist?.id
                        }
                        val downloadOrder = DownloadOrder(
                            productId = songLink.songId ?: 0,
                            productName =  songLink.songName.orEmpty(),
                            productSinger =  songLink.singerName.orEmpty(),
                            productAvatar =  songLink.songAvatar.orEmpty(),
                            userId = devicePreference.userId,
                            downloadType = DownloadType.Music
                        ).apply {
                            downloadFiles =  listOf(downloadFile)
                        }
                        // When the manager invokes this lambda, the button state is recomputed
                        // from the stored subscription flag.
                        downloadManager.addToDownloadQueue(downloadOrder) {
                            setDownloadButtonState(devicePreference.hasSubscription.isActive)
                        }
                    }
                }
                // Downloads the whole playlist as one Playlist-type order keyed by the playlist
                // id, with an empty singer and one file per link. For example, 12 links give one
                // order that holds 12 files, each with parentId set to this playlist.
                downloadLinks.observe(viewLifecycleOwner) { list ->
                    mPlaylist?.let {
                        val downloadOrder = DownloadOrder(
                            productId = args.playlistId,
                            productName =  it.name.orEmpty(),
                            productSinger =  "",
                            productAvatar =  it.avatar.orEmpty(),
                            userId = devicePreference.userId,
                            downloadType = DownloadType.Playlist
                        ).apply {
                            downloadFiles =  list.map { songLink ->
                                DownloadFile(
                                    userId = devicePreference.userId,
                                    productId =  songLink.songId ?: 0,
                                    productName =  songLink.songName.orEmpty(),
                                    productSinger =  songLink.singerName.orEmpty(),
                                    productAvatar =  songLink.songAvatar.orEmpty(),
                                    downloadUrl = songLink.downloadUrl.orEmpty(),
                                    downloadId = songLink.downloadId.orEmpty(),
                                    deviceId = devicePreference.deviceId,
                                    downloadType = DownloadType.Playlist
                                ).apply {
                                    parentId = mPlaylist?.id
                                }
                            }
                        }
                        downloadManager.addToDownloadQueue(downloadOrder) {
                            setDownloadButtonState(devicePreference.hasSubscription.isActive)
                        }
                    }
                }
                // Fills the header and caches the playlist in mPlaylist for the download, follow
                // and event code.
                playlistData.observe(viewLifecycleOwner) { playlist ->
                    mPlaylist = playlist

                    binding.tvPlaylistName.text = playlist.name.orEmpty()
                    // The creator name is shown only for user-made playlists, which are matched by
                    // their PlaylistType id.
                    binding.tvCreator.ifTrueThenVisibleElseGone(playlist.playlistType == PlaylistType.UserPlaylist.id)
                    binding.tvCreator.text = playlist.creatorDetails?.nickname ?: ""
                    binding.tvDescription.ifTrueThenVisibleElseGone(!playlist.description.isNullOrEmpty())
                    binding.tvDescription.text = playlist.description.orEmpty()
                    // A null song count is shown as 0.
                    binding.tvSongCount.text =
                        getString(R.string.playlist_song_count, playlist.songsCount ?: 0)
                    binding.tvTotalDuration.text = playlist.durationFormatted
                    binding.tvLiked.text = playlist.followersCount.getLikeFormatted()
                    // A public playlist fetches a share link right away; a private one opens the
                    // share screen through the navigation action instead of fetching a link.
                    if (playlist.isPublic == true){
                        binding.tvPrivateState.text = getString(R.string.public_playlist)
                        binding.tvPrivateState.setTextColor(this@PlaylistDetailFragment.getResColor(R.color.colorAccent))
                        binding.ivPlaylistLock.setImageResource(R.drawable.ic_playlist_unlock)
                        binding.containerShare.setSafeOnClickListener {
                            viewModel.getPlaylistShareLink(args.playlistId)
                        }

                    }else{
                        binding.tvPrivateState.text = getString(R.string.private_playlist)
                        binding.tvPrivateState.setTextColor(this@PlaylistDetailFragment.getResColor(R.color.grayC1))
                        binding.ivPlaylistLock.setImageResource(R.drawable.ic_playlist_lock)
                        binding.containerShare.setSafeOnClickListener {
                            findNavController().navigate(PlaylistDetailFragmentDirections.actionPlaylistDetailToPlaylistShare(args.playlistId))
                        }
                    }
                    binding.ivAvatar.loadImage(playlist.avatar)
                    // Locked means premium on a device without an active subscription. For
                    // example, a premium playlist with an expired subscription gives locked =
                    // true, which is passed to the adapter through updatePrivacy.
                    val isLocked =
                        playlist.isPremium == true && devicePreference.hasSubscription.isActive.not()
                    // The playlist's creator id is compared with the stored user id. An owner
                    // cannot follow their own playlist, so the follow views are hidden and no
                    // liked-status request is sent.
                    val isOwner = playlist.creatorDetails?.id == devicePreference.userId
                    mAdapter?.updatePrivacy(premiumPlaylist = isLocked, userCreator = isOwner)
                    if (isOwner){
                        binding.tvFollowPlaylist.makeGone()
                        binding.motionLike.makeGone()
                    }else{
                        viewModel.getUserLikedStatus(args.playlistId)
                    }
                    // The details stay hidden until the playlist arrives; reloadDetails hides them
                    // again.
                    binding.containerPlaylistDetails.makeVisible()
                }
                // The deleted song is removed from the adapter, and the empty check then runs
                // again on the smaller list.
                isSongDeleted.observe(viewLifecycleOwner) { song ->
                    mAdapter?.onItemRemoved(song)
                    showSuccessSnack(getString(R.string.successfully_deleted_from_playlist))
                    checkEmptyView()
                }
                // Each song gets this playlist's paginate type and is marked downloaded when the
                // manager holds a file with the same product id. The adapter receives the full
                // list, while mSongList and play-all use only the visible part.
                songListData.observe(viewLifecycleOwner) {
                    // Downloaded files are looked up once for each delivery, then matched to each
                    // song by a linear search.
                    val downloadedSong = downloadManager.getPlaylistDownloadedFiles(devicePreference.userId, args.playlistId)
                    it?.onEach { song ->
                        val paginateType = PaginateType.Playlist(args.playlistId, viewModel.fetchUrl)
                        song.paginateType = paginateType
                        if (downloadedSong.firstOrNull { it.productId == song.songId } != null){
                            Log.i("yyy", "song is downloaded: ${downloadedSong.firstOrNull { it.productId == song.songId }?.productName}")
                            song.isDownloaded = true
                        }
                    }
                    mAdapter?.songList = it.orEmpty()
                    // When the adapter is locked, only the first VISIBLE_PREMIUM_COUNT songs are
                    // kept; for example, 20 songs become 3. A null delivery becomes an empty list.
                    val list = if (mAdapter?.isLocked == true) it?.take(VISIBLE_PREMIUM_COUNT) ?: listOf()
                    else it ?: listOf()
                    mSongList = list
                    // If the player's current song is in the visible list, its row copies the
                    // player's visibility and playing flags so the highlight survives a reload.
                    // indexOfFirst returns -1 when the song is absent, and the range check skips
                    // that case.
                    val songIndex = list.indexOfFirst { it.songId == playerViewModel.getSong()?.songId }
                    if (songIndex >= 0 && songIndex < list.size) {
                        list[songIndex].isVisible = playerViewModel.isVisibleData.value ?: false
                        list[songIndex].isPlaying = playerViewModel.songPlayingInfo.value?.isPlaying ?: false
                        mSong = list[songIndex]
                    }
                    // Play all starts at index 0 of the visible list; an empty list does nothing.
                    binding.ivPlayAll.setSafeOnClickListener { list.firstOrNull()?.let { first -> onPlay(first, list, 0) } }
                    checkEmptyView()
                }
                // Any emission loads the header and list from the downloaded playlist this manager
                // stores for the user and id; if none is stored, the screen is left as it is.
                offlineMode.observe(viewLifecycleOwner) {
                    downloadManager.getDownloadedPlaylist(devicePreference.userId, args.playlistId)?.let { playlist ->
                        binding.tvPlaylistName.text = playlist.productName
                        binding.tvSongCount.text =
                            getString(R.string.playlist_song_count, playlist.downloadFiles.size)
                        binding.ivAvatar.loadImage(playlist.productAvatar)
                        if (playlist.downloadFiles.isNotEmpty()){
                            // Downloaded files become songs that carry only the id, the name, the
                            // avatars and the singer name.
                            val list = playlist.downloadFiles.map { convertDownloadFileToSong(it) }
                            mAdapter?.songList = list
                            mSongList = list
                            val songIndex = list.indexOfFirst { it.songId == playerViewModel.getSong()?.songId }
                            if (songIndex >= 0 && songIndex < list.size) {
                                list[songIndex].isVisible = playerViewModel.isVisibleData.value ?: false
                                list[songIndex].isPlaying = playerViewModel.songPlayingInfo.value?.isPlaying ?: false
                                mSong = list[songIndex]
                            }
                        }
                        binding.containerPlaylistDetails.makeVisible()
                    }
                }
            }
            // Only a switch to public is handled; share then fetches a link, the same way a public
            // playlist does.
            playlistShareViewModel.privacyChangedToPublic.observe(viewLifecycleOwner) { isPublic ->
                if (isPublic) {
                    binding.tvPrivateState.text = getString(R.string.public_playlist)
                    binding.tvPrivateState.setTextColor(getResColor(R.color.colorAccent))
                    binding.ivPlaylistLock.setImageResource(R.drawable.ic_playlist_unlock)
                    binding.containerShare.setSafeOnClickListener {
                        viewModel.getPlaylistShareLink(args.playlistId)
                    }
                }
            }
            // Songs from other playlists are ignored by comparing the paginate type id with this
            // playlist's id.
            playerViewModel.playerData.observe(viewLifecycleOwner) { song ->
                song?.let {
                    if (song.paginateType.id == args.playlistId) {
                        mSong = mSongList?.firstOrNull { it.id == song.songId }
                        if (mSong != null){
                            mAdapter?.updateSongPlayingStatus(song)
                        }
                    }
                }
            }
            // The player's visibility is pushed to the row of the player's current song.
            playerViewModel.isVisibleData.observe(viewLifecycleOwner) { isVisible ->
                playerViewModel.getSong()?.let { song -> mAdapter?.updateSongStatus(song, isVisible) }
            }
            // The playing or paused state goes to mSong's row; nothing happens while mSong is
            // null.
            playerViewModel.songPlayingInfo.observe(viewLifecycleOwner) { songPlayingInfo ->
                mSong?.let {
                    mAdapter?.updateSongPlayingStatus(
                        it,
                        songPlayingInfo.isPlaying
                    )
                }
            }
            // The player may page further than this screen. For example, if the player holds 40
            // songs for this playlist while 20 are shown, the 40 replace them, fetchUrl is taken
            // from the player so later pages continue from there, and the current song's row is
            // highlighted again. A list of equal or shorter length is ignored.
            playerViewModel.playlistSongsChanged.observe(viewLifecycleOwner)
            { songSongListPair ->
                Log.i("yyy", "playlistSongsChanged: ${songSongListPair.second.size}-${mSongList?.size}" )
                if (songSongListPair.first.id == args.playlistId){
                    if (songSongListPair.second.size > (mSongList?.size ?: 0)){
                        viewModel.fetchUrl = songSongListPair.first.url
                        val list = songSongListPair.second.convertToSongList().toMutableList()
                        viewModel.updatePlaylistSongs(list)
                        mSongList = list
                        mAdapter?.songList = list
                        playerViewModel.getSong()?.let { song ->
                            song.findIndexOnPlaylist(list)?.let {
                                mAdapter?.updateSongPlayingStatus(list[it])
                            }
                        }
                    }

                }
            }
            // After login, the subscription and the login state are fetched again, and the results
            // feed the activeSub and user observers above.
            loginViewModel.loginSuccessful.observe(viewLifecycleOwner) {
                viewModel.getActiveSubscription()
                viewModel.checkLoginState()
                showSuccessSnack(getString(R.string.success_login))
            }
            loginViewModel.loginFailed.observe(viewLifecycleOwner) {
                showErrorSnack(getString(R.string.error_failed_login))
            }
            // A purchase enables downloads at once without reading the stored flag, and a premium
            // playlist is reloaded so its songs unlock.
            packageViewModel.successfulPurchase.observe(viewLifecycleOwner) {
                setDownloadButtonState(true)
                if (mPlaylist?.isPremium == true) reloadDetails()
            }
            packageViewModel.unsuccessfulPurchase.observe(viewLifecycleOwner) {
                showErrorSnack(getString(R.string.purchase_was_unsuccessful_please_try_again))
            }
        }
    }

    /**
     * Empty means the adapter has no items, and a null adapter also counts as empty; then the
     * empty text appears and the download button is disabled.
     */
    private fun checkEmptyView() = binding?.run {
        val isEmpty = (mAdapter?.itemCount ?: 0) < 1
        tvEmpty.ifTrueThenVisibleElseGone(isEmpty)
        frameDownload.isEnabled = !isEmpty
    }

    /**
     * Hides the details and installs a fresh adapter before fetching again, so rows built under
     * the old lock state are dropped; the playlistData and songListData observers fill the screen
     * again.
     */
    private fun reloadDetails() {
        binding?.run {
            containerPlaylistDetails.makeGone()
            mAdapter = PlaylistDetailAdapter(listener = this@PlaylistDetailFragment)
            if (mAdapter?.hasObservers() != true) mAdapter?.setHasStableIds(true)
            rvList.adapter = mAdapter
            viewModel.getPlaylistData(args.playlistId)
        }
    }

    /**
     * Shows one of three download frames. With a subscription, the manager's stored status for
     * this playlist decides: Completed shows the downloaded frame, Enqueued or Paused shows the
     * in-progress frame that opens the Downloading tab, and any other status shows the button that
     * requests links. Without a subscription, a dimmed button opens the premium dialog. When
     * wasActive is true, the completion animation replaces the static tick.
     */
    internal fun setDownloadButtonState(hasSub: Boolean, wasActive: Boolean = false) = binding?.run {
        Log.i("yyy", "hasSub: $hasSub")
        if (hasSub){
            when(downloadManager.getPlaylistDownloadStatus(devicePreference.userId, args.playlistId)){
                DownloadStatus.Completed -> {
                    frameDownload.makeGone()
                    frameDownloading.makeGone()
                    frameDownloaded.makeVisible()
                    ivDownloadComplete.ifTrueThenVisibleElseGone(!wasActive)
                    animationDownloadComplete.ifTrueThenVisibleElseGone(wasActive)
                }
                DownloadStatus.Enqueued,
                DownloadStatus.Paused -> {
                    frameDownload.makeGone()
                    frameDownloading.makeVisible()
                    frameDownloading.setSafeOnClickListener {
                        val action =
                            MainGraphDirections.actionGlobalDownloadedFragment(DownloadedTab.Downloading)
                        findNavController().navigate(action)
                    }
                    frameDownloaded.makeGone()
                }
                else -> {
                    frameDownload.makeVisible()
                    frameDownload.alpha = if (hasSub) 1f else 0.3f
                    frameDownload.setSafeOnClickListener {
                        eventHandler.onPlaylistDownloadClick(
                            args.playlistId.toString(),
                            mPlaylist?.name ?: ""
                        )
                        viewModel.getPlaylistDownloadLink(args.playlistId)
                    }
                    frameDownloading.makeGone()
                    frameDownloaded.makeGone()
                }
            }
        }else{
            frameDownload.makeVisible()
            frameDownload.alpha = 0.3f
            frameDownload.setSafeOnClickListener {
                eventHandler.onPlaylistDownloadClick(
                    args.playlistId.toString(),
                    mPlaylist?.name ?: ""
                )
                showPremiumDialog()
            }
            frameDownloading.makeGone()
            frameDownloaded.makeGone()
        }
        Unit
    }

    /**
     * Progress is not shown on this screen.
     */
    override fun onFileProgressUpdated(downloadFile: DownloadFile) {}

    /**
     * Arrives only between onResume and onPause; marks the row as downloaded and passes wasActive
     * true so the completion animation plays.
     */
    override fun onFileDownloaded(downloadFile: DownloadFile) {
        mAdapter?.updateSongDownloadStatus(downloadFile.productId, true)
        setDownloadButtonState(devicePreference.hasSubscription.isActive, true)
    }

    /**
     * Builds a minimal song from a stored file, reusing the product avatar as the feature avatar.
     */
    private fun convertDownloadFileToSong(downloadFile: DownloadFile) = Song(
        id = downloadFile.productId,
        name = downloadFile.productName,
        avatar = downloadFile.productAvatar,
        featureAvatar = downloadFile.productAvatar,
        singer = Singer(name = downloadFile.productSinger)
    )

    /**
     * Switches the follow label to its followed style and runs the motion from state1 to state2;
     * it runs after a confirmed liked status and right after a double tap.
     */
    internal fun likeMotionAnimation(){
        binding?.apply {
            tvFollowPlaylist.text = getString(R.string.followed)
            tvFollowPlaylist.setTextColor(this@PlaylistDetailFragment.getResColor(R.color.white))
            tvFollowPlaylist.setBackgroundResource(R.drawable.background_rectangle_white_stroke_extra_radius)
            motionLike.setTransition(R.id.state1, R.id.state2)
            motionLike.transitionToEnd()
        }
    }

    /**
     * Stores the tapped song and list so the player observers can match rows, then starts
     * playback.
     */
    override fun onPlay(song: Song, songList: List<Song>, index: Int) {
        mSong = song
        mSongList = songList
        checkCurrentPlayingListThenPlayMusic(song, songList, index)
    }

    /**
     * Tapping the song the player already holds pauses or resumes it; any other song starts the
     * list from that song.
     */
    override fun onToggle(song: Song, songList: List<Song>, index: Int) {
        mSong = song
        mSongList = songList
        if (playerViewModel.getSong()?.songId == song.id) playerViewModel.toggle()
        else checkCurrentPlayingListThenPlayMusic(song, songList, index)
    }

    /**
     * Guests are asked to log in first; logged-in users get the premium dialog.
     */
    override fun onLockedSongClick() {
        if (userId == null) showLoginBottomSheetDialogFragment()
        else showPremiumDialog()
    }

    /**
     * Guests are sent to login, because adding a song to a playlist needs an account.
     */
    override fun addToPlaylistClicked(song: Song) {
        if (userId == null) showLoginBottomSheetDialogFragment()
        else showSelectPlaylistBottomSheet(song)
    }

    override fun addToCurrentListClicked(song: Song) {
        playerViewModel.addToCurrentList(song)
    }

    /**
     * Needs an active stored subscription; the link comes back through songDownloadLink.
     */
    override fun onDownloadSongClicked(song: Song) {
        if (devicePreference.hasSubscription.isActive) viewModel.getSongDownloadLink(song)
        else showPremiumDialog()
    }

    /**
     * Runs only for a known user; the row is updated before the manager removes the file.
     */
    override fun onRemoveDownloadClicked(song: Song) {
        userId?.let { userId ->
            mAdapter?.updateSongDownloadStatus(song.songId, false)
            downloadManager.removeSingleSong(song.songId, userId)
        }
    }

    /**
     * The view model deletes the song, and the result arrives through isSongDeleted.
     */
    override fun onDeleteSongClicked(song: Song) {
        viewModel.deleteFromPlaylist(args.playlistId, song)
    }

    /**
     * Each play carries this playlist's id and current fetchUrl, so the player can page further
     * and its events can be matched back to this screen by paginate type.
     */
    private fun checkCurrentPlayingListThenPlayMusic(
        song: Song,
        songList: List<Song>,
        index: Int
    ) {
            val paginateType =
                PaginateType.Playlist(args.playlistId, viewModel.fetchUrl)
            playerViewModel.playSongWithList(songList, song, paginateType)
            // Logs the tapped song with the playlist's and song's ids and names as text, plus the
            // tapped index.
            eventHandler.onPlaylistSongClick(
                mPlaylist?.id.toString(),
                mPlaylist?.name.toString(),
                song.id.toString(),
                song.name.toString(),
                index
            )

    }

    private fun showSelectPlaylistBottomSheet(song: Song) {
        findNavController().navigate(MainGraphDirections.actionGlobalSelectPlaylistDialog(song))
    }

    /**
     * When the stored subscription state is DateModified, an error is shown instead of opening the
     * purchase dialog.
     */
    internal fun showPremiumDialog() {
        if (devicePreference.hasSubscription == SubscriptionState.DateModified){
            showErrorSnack(getString(R.string.date_modified_error))
        }else{
            findNavController().navigate(
                MainGraphDirections.actionGlobalPremiumDialog(
                    source = PremiumSourceLocation.PlaylistDetail, type = PremiumType.Download
                )
            )
        }
    }

    internal fun showLoginBottomSheetDialogFragment() {
        findNavController().navigate(MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment())
    }

    /**
     * An unauthorized error prompts login; any other error shows its message.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        if (apiError.errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED) showLoginBottomSheetDialogFragment()
        else showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        // The snackbar stays until it is dismissed, because its duration is indefinite.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onResume() {
        super.onResume()
        // The download callback is attached only while the screen is resumed, so file events never
        // reach a paused screen; each resume attaches it again.
        downloadManager.attachToDownloadingFileCallback(this)
    }

    override fun onPause() {
        super.onPause()
        downloadManager.detachFromDownloadingFileCallback(this)
    }

    override fun onDestroyView() {
        // The adapter, which holds this fragment as its listener, is released with the view;
        // onViewCreated builds a new one.
        mAdapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Number of songs visible in a locked premium playlist.
         */
        const val VISIBLE_PREMIUM_COUNT = 3
        val TAG: String = PlaylistDetailFragment::class.java.name
        val FRAGMENT_NAME = "PlaylistDetailFragment"
    }

}
