/*
 * Shows a paged list of one kind of category item (songs, singers, albums or videos), chosen by
 * the itemType navigation argument, and turns taps into playback, navigation or downloads.
 * onViewCreated picks the layout manager and adapter for that type and asks the view model for the
 * first page. It then observes every view model list, but only the adapter that was built is
 * non-null, so the other observers do nothing. OnLoadMoreScrollListener calls back into
 * onLoadMore, which asks for the next page of the same type. A song download passes a login check,
 * a subscription check, a link request and then the download manager's queue. Activity-scoped
 * player and login state keep mSong, mSongList and the song rows in step.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorymoreitems

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.search.CategoryItemType
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.presentation.archive.likedalbums.LikedAlbumsAdapter
import galbezo.ir.app.journey.presentation.archive.likedalbums.LikedAlbumsCallback
import galbezo.ir.app.journey.presentation.archive.likedsingers.LikedSingersAdapter
import galbezo.ir.app.journey.presentation.archive.likedsingers.LikedSingersCallback
import galbezo.ir.app.journey.presentation.archive.likedvideos.LikedVideosAdapter
import galbezo.ir.app.journey.presentation.archive.likedvideos.LikedVideosCallback
import galbezo.ir.app.journey.presentation.login.LoginViewModel
import galbezo.ir.app.journey.presentation.premium.PremiumType
import galbezo.ir.app.journey.presentation.songlist.SongListAdapter
import galbezo.ir.app.journey.presentation.songlist.SongListCallback
import galbezo.ir.app.journey.presentation.songlist.SongListViewModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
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

/**
 * Implements the adapter, scroll and download callbacks itself, so every adapter and listener
 * created below reports back to this instance.
 */
@AndroidEntryPoint
class CategoryMoreItemsFragment : Hilt_CategoryMoreItemsFragment<CategoryMoreItemsViewModel, FragmentSimpleListBinding>()
    , OnLoadMoreScrollCallback, LikedSingersCallback, LikedAlbumsCallback, LikedVideosCallback, SongListCallback, DownloadingFileCallback {


    override val viewModel: CategoryMoreItemsViewModel by viewModels()
    /**
     * The login and player view models are activity-scoped and shared with other screens. This is
     * how a login finished elsewhere, or a song started elsewhere, reaches this list.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val playerViewModel: SongPlayerViewModel by activityViewModels()
    private val songListViewModel: SongListViewModel by viewModels()
    private val args: CategoryMoreItemsFragmentArgs by navArgs()
    @Inject
    lateinit var downloadManager: MyDownloadManager
    @Inject
    lateinit var devicePreference: DevicePreference

    private var mSongAdapter: SongListAdapter? = null
    private var mSingerAdapter: LikedSingersAdapter? = null
    private var mAlbumAdapter: LikedAlbumsAdapter? = null
    private var mVideoAdapter: LikedVideosAdapter? = null
    /**
     * Last player item whose songType was 1. It is used to mark the playing row and to restart
     * playback after a login.
     */
    private var mSong: Song? = null
    /**
     * Latest song page from the view model, with download flags already applied. The login
     * observer rebuilds the adapter from it.
     */
    private var mSongList: List<Song>? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply { 
            containerHeader.makeVisible()
            tvTitle.text = args.title ?: ""
            ivBack.setSafeOnClickListener { 
                findNavController().popBackStack()
            }
            // A value of -1 builds no adapter and starts no request. The observers below are still
            // registered, but their safe calls on null adapters have no effect.
            if(args.itemType != -1) {
                if (args.itemType == CategoryItemType.Song.id) {
                    viewModel.getCategorySongItemsData(args.categoryId, args.itemId)
                    rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                    rvList.setHasFixedSize(true)
                    rvList.addOnScrollListener(OnLoadMoreScrollListener(this@CategoryMoreItemsFragment))
                    mSongAdapter = SongListAdapter(this@CategoryMoreItemsFragment)
                    rvList.adapter = mSongAdapter
                }
                else if (args.itemType == CategoryItemType.Singer.id) {
                    viewModel.getCategorySingerItemsData(args.categoryId, args.itemId)
                    // Singers use a three-column grid; albums and videos use two columns.
                    rvList.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                    rvList.setHasFixedSize(true)
                    rvList.addOnScrollListener(OnLoadMoreScrollListener(this@CategoryMoreItemsFragment))
                    mSingerAdapter = LikedSingersAdapter(this@CategoryMoreItemsFragment)
                    rvList.adapter = mSingerAdapter
                }
                else if (args.itemType == CategoryItemType.Album.id) {
                    viewModel.getCategoryAlbumItemsData(args.categoryId, args.itemId)
                    rvList.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    rvList.setHasFixedSize(true)
                    rvList.addOnScrollListener(OnLoadMoreScrollListener(this@CategoryMoreItemsFragment))
                    mAlbumAdapter = LikedAlbumsAdapter(this@CategoryMoreItemsFragment)
                    rvList.adapter = mAlbumAdapter
                }
                else if (args.itemType == CategoryItemType.Video.id) {
                    viewModel.getCategoryVideoItemsData(args.categoryId, args.itemId)
                    rvList.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    rvList.setHasFixedSize(true)
                    rvList.addOnScrollListener(OnLoadMoreScrollListener(this@CategoryMoreItemsFragment))
                    mVideoAdapter = LikedVideosAdapter(this@CategoryMoreItemsFragment)
                    rvList.adapter = mVideoAdapter
                }
            }

            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                animationView.ifTrueThenVisibleElseGone(isLoading)
            }

            // Each song is looked up in the download manager under the current user id, and a
            // stored record sets isDownloaded. This pass only ever sets the flag to true. Flags
            // that are already true stay true even if the record is gone.
            viewModel.songList.observe(viewLifecycleOwner) {
                for (song in it) {
                    if (downloadManager.getDownloadFile(
                            song.songId,
                            devicePreference.userId
                        ) != null
                    )
                        song.isDownloaded = true
                }
                mSongList = it
                mSongAdapter?.songList = it
            }

            viewModel.singerList.observe(viewLifecycleOwner) {
                mSingerAdapter?.singerList = it
            }

            viewModel.albumList.observe(viewLifecycleOwner) {
                mAlbumAdapter?.albumList = it
            }

            viewModel.videoList.observe(viewLifecycleOwner) {
                mVideoAdapter?.videoList = it
            }


            // After a login the user id may differ, so every cached song has its source cleared
            // and isDownloaded recomputed both ways. If a song was current, playback is stopped
            // and restarted with the refreshed list.
            loginViewModel.loginSuccessful.observe(viewLifecycleOwner) {
                mSongList?.let {
                    for(song in mSongList!!) {
                        song.source = null
                        song.isDownloaded = downloadManager.getDownloadFile(song.songId, devicePreference.userId) != null
                    }
                }
                mSongList?.let { mSongAdapter?.songList = it }
                mSong?.let {
                    playerViewModel.stopPlayingSong()
                    // If no song page has arrived yet, orEmpty hands the player an empty list
                    // together with the current song.
                    playerViewModel.playSongWithList(mSongList.orEmpty(), it)
                }
            }

            loginViewModel.loginFailed.observe(viewLifecycleOwner) {
                showErrorSnack(getString(R.string.error_failed_login))
            }

            // Builds a one-file download order from the link response, replacing null fields with
            // 0 or an empty string. The same song id and user id appear in both the file and the
            // order.
            songListViewModel.songDownloadLink.observe(viewLifecycleOwner) {
                val downloadFile = DownloadFile(
                    devicePreference.userId,
                    it.songId ?: 0, it.songName ?: "",
                    it.singerName ?: "",
                    it.songAvatar ?: "",
                    it.downloadUrl ?: "",
                    it.downloadId ?: "",
                    devicePreference.deviceId,
                    DownloadType.Music
                )
                val downloadOrder =  DownloadOrder(
                    productId = it.songId ?: 0,
                    it.songName ?: "",
                    it.singerName ?: "",
                    it.songAvatar ?: "",
                    userId = devicePreference.userId,
                    DownloadType.Music
                )
                downloadOrder.downloadFiles = listOf(downloadFile)
                // The callback's flag is true when the order was newly queued and false when it
                // was already queued. Both outcomes use the success snackbar, with different text.
                downloadManager.addToDownloadQueue(downloadOrder) {
                    if(it) {
                        showSuccessSnack(getString(R.string.successfully_added_to_queue))
                    }
                    else {
                        showSuccessSnack(getString(R.string.already_added_to_queue))
                    }
                }
            }

            // Status changes apply only to mSong. Until the player has reported a songType 1 item,
            // mSong is null and nothing is updated.
            playerViewModel.songPlayingInfo.observe(viewLifecycleOwner){
                mSong?.let{song -> mSongAdapter?.updateSongPlayingStatus(song, it.isPlaying) }
            }

            playerViewModel.playerData.observe(viewLifecycleOwner){
                // Only player data with songType 1 is cast to Song and stored. Any other type
                // leaves mSong and the adapter's player data unchanged.
                if(it != null && it.songType == 1) {
                    mSong = it as Song
                    mSongAdapter?.updatePlayerData(it)
                }
            }
        }
    }


    override fun onFileProgressUpdated(downloadFile: DownloadFile) {

    }


    /**
     * Marks the row by productId. This only fires while the fragment is attached to the download
     * manager, from onResume to onPause.
     */
    override fun onFileDownloaded(downloadFile: DownloadFile) {
        mSongAdapter?.updateSongDownloadStatus(downloadFile.productId, true)
    }

    override fun onToggleSongClicked(song: Song, songList: List<Song>, index: Int) {
        // If the player's current song matches the tapped one, playback is paused or resumed
        // rather than restarted. Otherwise the tapped song starts within the tapped list.
        if(playerViewModel.getSong() != null && playerViewModel.getSong()!!.songId == song.id)
            playerViewModel.toggle()
        else
            playerViewModel.playSongWithList(songList, song)
    }

    override fun onSongItemClicked(song: Song, songList: List<Song>, index: Int) {
        playerViewModel.playSongWithList(songList, song)
    }

    override fun addToPlaylistClicked(song: Song) {
        if (devicePreference.isUserLogin())
            showSelectPlaylistBottomSheet(song)
        else
            showLoginBottomSheetDialogFragment()
    }

    override fun addToCurrentListClicked(song: Song) {
        playerViewModel.addToCurrentList(song)
    }

    /**
     * Login is checked before subscription, so a guest without a subscription sees the login sheet
     * first. A link is requested only when both checks pass, and the result arrives through the
     * songDownloadLink observer.
     */
    override fun onDownloadSongClicked(song: Song) {
        when {
            devicePreference.isUserLogin().not() -> {
                showLoginBottomSheetDialogFragment()
            }
            devicePreference.hasSubscription.isActive.not() -> {
                showPremiumDialog()
            }
            else -> {
                songListViewModel.getSongDownloadLink(song)
            }
        }
    }

    /**
     * The row is marked not-downloaded before the stored file is removed, so the list updates at
     * once.
     */
    override fun onRemoveDownloadClicked(song: Song) {
        mSongAdapter?.updateSongDownloadStatus(song.songId, false)
        downloadManager.removeSingleSong(song.songId, devicePreference.userId)
    }
    
    private fun showPremiumDialog() {
        // The DateModified subscription state shows an error instead of the premium dialog, so no
        // purchase flow opens.
        if (devicePreference.hasSubscription == SubscriptionState.DateModified) {
            showErrorSnack(getString(R.string.date_modified_error))
        } else {
            findNavController().navigate(
                MainGraphDirections.actionGlobalPremiumDialog(
                    PremiumType.Download,
                    PremiumSourceLocation.CategoryMoreItems
                )
            )
        }
    }

    override fun onLikedSingerClicked(singer: Singer, index: Int) {
        // Singers without an id are ignored, and a missing name is passed as an empty string.
        singer.id?.let {
            findNavController().navigate(MainGraphDirections.actionGlobalSingerFragment(it, singer.name ?: "", SingerSourceLocation.CategoryMoreItems))
        }
    }

    override fun onLikedAlbumClicked(album: Album, index: Int) {
        findNavController().navigate(MainGraphDirections.actionGlobalAlbumFragment(album.id, AlbumSourceLocation.CategoryMoreItems))
    }

    override fun onLikedVideoClicked(video: Video, index: Int) {
        // Audio is stopped before the video screen opens. This happens even when the video has no
        // id and no navigation follows.
        playerViewModel.stop()
        video.id?.let {
            findNavController().navigate(MainGraphDirections.actionGlobalVideoDetail(it, VideoSourceLocation.CategoryMoreItems))
        }
    }

    private fun showSelectPlaylistBottomSheet(song: Song) {
        findNavController().navigate(MainGraphDirections.actionGlobalSelectPlaylistDialog(song))
    }

    private fun showLoginBottomSheetDialogFragment() {
        findNavController().navigate(MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment())
    }

    /**
     * Dispatches on the same itemType used in onViewCreated, so the page request always matches
     * the built adapter. -1 or an unknown type requests nothing.
     */
    override fun onLoadMore(view: View) {
        if (args.itemType == CategoryItemType.Song.id)
            viewModel.loadMoreSongData()
        else if (args.itemType == CategoryItemType.Singer.id)
            viewModel.loadMoreSingerData()
        else if (args.itemType == CategoryItemType.Album.id)
            viewModel.loadMoreAlbumData()
        else if (args.itemType == CategoryItemType.Video.id)
            viewModel.loadMoreVideoData()
    }

    /**
     * The when has only an else branch, so every error status ends in a snackbar with the model's
     * message.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when(apiError.errorStatus) {
            else -> {
                showErrorSnack(apiError.getErrorMessage())
            }
        }
    }

    override fun onNoNetworkConnection() {
        // An indefinite snackbar stays until it is dismissed or replaced.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onResume() {
        super.onResume()
        // Attach and detach are paired with onResume and onPause, so download callbacks reach this
        // fragment only while it is in the foreground.
        downloadManager.attachToDownloadingFileCallback(this)
    }

    override fun onPause() {
        super.onPause()
        downloadManager.detachFromDownloadingFileCallback(this)
    }

    override fun onDestroyView() {
        // Clearing the adapters stops the fragment from holding those of a destroyed view. The
        // next onViewCreated builds fresh ones, and callbacks in between fall through the safe
        // calls.
        mSongAdapter = null
        mSingerAdapter = null
        mAlbumAdapter = null
        mVideoAdapter = null
        super.onDestroyView()
    }

    companion object {
        val TAG: String = CategoryMoreItemsFragment::class.java.name
        val FRAGMENT_NAME = "CategoryMoreItemsFragment"
    }
}
