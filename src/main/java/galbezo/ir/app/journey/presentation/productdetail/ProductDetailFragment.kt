/*
 * Shows the contents of one product, fetched by its navigation id, as a list or grid, and lets the
 * user play, queue, download, buy tones for or open each row. onCreate asks the view model for
 * login state and product detail. The productDetail observer picks a layout and builds the
 * adapter, and queryList then fills that adapter. Adapter callbacks either act through the
 * activity-scoped player and download manager, or ask the view model for data that comes back
 * through observers. mItemList and mQuery are the state shared between clicks and player
 * observers: mQuery is the row whose play or visibility status the next player update changes.
 */
package galbezo.ir.app.journey.presentation.productdetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.QueryType
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.login.LoginViewModel
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.presentation.premium.PremiumType
import galbezo.ir.app.journey.util.eventhandler.ActivateButtonLocation
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PlaylistSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation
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
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ritm.center.core.data.DevicePreference
import ritm.center.core.data.SubscriptionState

/**
 * Hilt-injected screen that is also the adapter's click listener, the load-more target of its
 * RecyclerView and, while resumed, a download-progress receiver.
 */
@AndroidEntryPoint
class ProductDetailFragment :
    Hilt_ProductDetailFragment<ProductDetailViewModel, FragmentSimpleListBinding>(),
    OnProductDetailListener, OnLoadMoreScrollCallback,
    DownloadingFileCallback {

    companion object {
        private const val TAG = "ProductDetailPage"
        val FRAGMENT_NAME = "ProductDetailFragment"
    }

    /**
     * Scoped to this fragment, whereas the login and player view models below are shared with the
     * activity, so their events can come from other screens.
     */
    override val viewModel: ProductDetailViewModel by viewModels()

    private val loginViewModel by activityViewModels<LoginViewModel>()
    private val playerViewModel by activityViewModels<SongPlayerViewModel>()
    private val args by navArgs<ProductDetailFragmentArgs>()

    @Inject
    lateinit var devicePreference: DevicePreference

    @Inject
    lateinit var downloadManager: MyDownloadManager
    /**
     * Rebuilt on every productDetail emission and cleared in onDestroyView, so every use goes
     * through a null-safe call.
     */
    var mAdapter: ProductDetailAdapter? = null
    /**
     * Last list received from queryList; it becomes the play queue and is searched to find the row
     * matching the player's song.
     */
    private var mItemList: List<Query>? = null
    /**
     * Row that player updates and the cut play link apply to; set by clicks and by the player
     * observers.
     */
    private var mQuery: Query? = null
    /**
     * Assigned only when the observed user is authorized; while null, adding to a playlist asks
     * for login and removing a download does nothing.
     */
    private var userId: Int? = null

    /**
     * Requests are issued here rather than in onViewCreated, so recreating only the view does not
     * fetch the detail again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.checkLoginState()
        viewModel.getProductDetail(args.productId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is missing, no observers are registered and the screen stays empty.
        binding?.let { binding ->
            binding.containerHeader.makeVisible()
            binding.ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            viewModel.apply {
                isLoadingData.observe(viewLifecycleOwner) { loading ->
                    binding.animationView.ifTrueThenVisibleElseGone(loading)
                }
                user.observe(viewLifecycleOwner) { user ->
                    if (user != null && user.isUserAuthorized()) {
                        userId = user.userId
                    }
                }
                productDetail.observe(viewLifecycleOwner) { detail ->
                    binding.tvTitle.text = detail.title ?: ""
                    // A null queryType installs neither a layout manager nor an adapter, so later
                    // list emissions reach a null mAdapter.
                    detail.queryType?.let { queryType ->
                        if (queryType == QueryType.Song.id || queryType == QueryType.MusicStream.id || queryType == QueryType.CUT.id || queryType == QueryType.Normal.id) {
                            binding.rvList.layoutManager = LinearLayoutManager(context)
                        } else if (queryType == QueryType.Singer.id) {
                            binding.rvList.layoutManager = GridLayoutManager(context, 3)
                        } else {
                            binding.rvList.layoutManager = GridLayoutManager(context, 2)
                        }
                        mAdapter = ProductDetailAdapter(this@ProductDetailFragment, queryType)
                        mAdapter?.apply {
                            // RecyclerView throws if stable ids are changed after an observer
                            // registers, so this runs only before the adapter is attached below.
                            if (!hasObservers()) {
                                setHasStableIds(true)
                            }
                        }
                        binding.rvList.adapter = mAdapter
                        binding.rvList.addOnScrollListener(OnLoadMoreScrollListener(this@ProductDetailFragment))
                    }
                }
                queryList.observe(viewLifecycleOwner) { list ->
                    if (list != null) {
                        // Each row is flagged downloaded if the download manager has a file for
                        // its songId under the stored device user id.
                        list.forEach {
                            if (downloadManager.getDownloadFile(
                                    it.songId,
                                    devicePreference.userId
                                ) != null
                            ) {
                                it.isDownloaded = true
                            }
                        }
                        mAdapter?.items = list
                        mItemList = list
                        // Example: rows with songIds 5, 7 and 9 while the player holds song 7 give
                        // index 1. With no current song or no match the result is -1, which the
                        // range check skips.
                        val index = list.indexOfFirst {
                            playerViewModel.getSong()?.let { song ->
                                it.songId ==  song.songId
                            } ?: false
                        }
                        if(index >= 0 && index < list.size){
                            val query = list[index]
                            // The matched row takes the player's current visibility and playing
                            // flags and becomes mQuery, so later player updates target it.
                            query.isVisible = playerViewModel.isVisibleData.value ?: false
                            query.isPlaying = playerViewModel.songPlayingInfo.value?.isPlaying ?: false
                            mQuery = query
                        }
                    }
                }
                // The link is paired with mQuery, so the cut to play must already be stored there,
                // as onCutToggleClicked does before requesting it. Nothing plays when the
                // resulting tone file is null.
                cutPlayLinkData.observe(viewLifecycleOwner) { linkResponse ->
                    var cut = mQuery?.let { query ->
                        SongCut(query, linkResponse.url)
                    }
                    if (cut?.toneFile != null) {
                        playerViewModel.playSingleSong(cut)
                    }
                }
                trackDetail.observe(viewLifecycleOwner) { track ->
                    playerViewModel.playSingleSong(track)
                }
                songDownloadLink.observe(viewLifecycleOwner) { link ->
                    val currentUserId = devicePreference.userId
                    // The file and the order carry the same product fields. A null songId becomes
                    // product id 0 and null strings become empty.
                    val downloadFile = DownloadFile(
                        userId = currentUserId,
                        productId = link.songId?.toInt() ?: 0,
                        productName = link.songName ?: "",
                        productSinger = link.singerName ?: "",
                        productAvatar = link.songAvatar ?: "",
                        downloadUrl = link.downloadUrl ?: "",
                        downloadId = link.downloadId ?: "",
                        deviceId = devicePreference.deviceId,
                        downloadType = DownloadType.Music
                    )
                    val downloadOrder = DownloadOrder(
                        productId = link.songId?.toInt() ?: 0,
                        productName = link.songName ?: "",
                        productSinger = link.singerName ?: "",
                        productAvatar = link.songAvatar ?: "",
                        downloadType = DownloadType.Music,
                        userId = currentUserId
                    )
                    downloadOrder.downloadFiles = listOf(downloadFile)
                    // The callback reports true when the order was newly queued and false when it
                    // was already queued; both outcomes use the success style.
                    downloadManager.addToDownloadQueue(downloadOrder) {
                        if (it)
                            showSuccessSnack(getString(R.string.successfully_added_to_queue))
                        else
                            showSuccessSnack(getString(R.string.already_added_to_queue))
                    }
                }
                loginViewModel.loginSuccessful.observe(viewLifecycleOwner) {
                    // Re-checking login state makes the user observer run again, which fills
                    // userId for playlist and download actions.
                    viewModel.checkLoginState()
                    showSuccessSnack(getString(R.string.success_login))
                }
                loginViewModel.loginFailed.observe(viewLifecycleOwner) {
                    showErrorSnack(getString(R.string.error_failed_login))
                }
                playerViewModel.playerData.observe(viewLifecycleOwner) {
                    if (it != null) {
                        // Rows are matched on id here, while the initial lookup above compares
                        // songId.
                        mQuery = mItemList?.firstOrNull { query ->
                            query.id == it.songId
                        }
                        mQuery?.let { query ->
                            mAdapter?.updatePlayingStatus(query)
                        }
                    }
                }
                // Uses the player's current song rather than the emitted value to find the row,
                // then passes the new visibility to the adapter.
                playerViewModel.isVisibleData.observe(viewLifecycleOwner){visible ->
                    playerViewModel.getSong()?.let {song ->
                        mQuery = mItemList?.firstOrNull { query ->
                            query.id == song.songId
                        }
                        mQuery?.let { query ->
                            mAdapter?.updateStatus(query, visible)
                        }
                    }
                }
                // No lookup is done here, so the update lands on whichever row mQuery last pointed
                // to.
                playerViewModel.songPlayingInfo.observe(viewLifecycleOwner) {
                    mQuery?.let { query ->
                        mAdapter?.updatePlayingStatus(query, it.isPlaying)
                    }
                }
            }
        }
    }

    /**
     * Further pages come back through the queryList observer, which replaces the adapter's items.
     */
    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    /**
     * The whole loaded list becomes the queue, starting at the clicked row. If no list has
     * arrived, the queue is empty.
     */
    override fun onSongClicked(query: Query) {
        mQuery = query
        val list = mItemList?.map { Song(it) }
        playerViewModel.playSongWithList(list.orEmpty(), Song(query))
    }

    /**
     * Plays the cut at once without a link, unlike onCutToggleClicked, which first fetches a play
     * link.
     */
    override fun onCutClicked(query: Query) {
        playerViewModel.playSingleSong(
            SongCut(query, null).apply { songType = 2 }
        )
    }

    /**
     * Playback starts later, when the trackDetail observer receives the fetched track.
     */
    override fun onTrackClicked(query: Query) {
        mQuery = query
        query.id?.let {id ->
            viewModel.getTrackDetailUseCase(id)
        }
    }

    override fun onTrackToggleClicked(query: Query) {
        // Clicking the row that is already loaded in the player only pauses or resumes it; any
        // other row fetches its track detail.
        if(playerViewModel.getSong()?.songId == query.id)
            playerViewModel.toggle()
        else{
            mQuery = query
            query.id?.let{ id->
                viewModel.getTrackDetailUseCase(id)
            }
        }
    }

    override fun onSelectRbtClicked(query: Query, index: Int) {
        mQuery = query
        // The activate-button event is recorded before the tone purchase sheet opens for this
        // row's cut.
        eventHandler.onActivateButtonClick(
            songName = query.name ?: "",
            songId = query.id.toString(),
            singerName = query.singerName ?: "",
            index = index,
            source = ActivateButtonLocation.ProductTones
        )
        findNavController().navigate(
            MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                PurchaseToneArgType.Cut(SongCut(query, null))
            )
        )
    }

    override fun onAlbumClicked(query: Query, index: Int) {
        // Rows without an id do not navigate; the singer, playlist and video handlers below follow
        // the same rule.
        query.id?.let { id ->
            findNavController().navigate(
                MainGraphDirections.actionGlobalAlbumFragment(id, AlbumSourceLocation.ProductDetail)
            )
        }
    }

    override fun onSingerClicked(query: Query, index: Int) {
        query.id?.let { id ->
            findNavController().navigate(
                MainGraphDirections.actionGlobalSingerFragment(
                    id,
                    query.name ?: "",
                    SingerSourceLocation.ProductDetail
                )
            )
        }
    }

    override fun onPlaylistClicked(query: Query, index: Int) {
        query.id?.let { id ->
            findNavController().navigate(
                MainGraphDirections.actionGlobalPlaylistDetailFragment(
                    id,
                    query.name ?: "",
                    PlaylistSourceLocation.ProductDetail
                )
            )
        }
    }

    override fun onVideoClicked(query: Query, index: Int) {
        query.id?.let { id ->
            findNavController().navigate(
                MainGraphDirections.actionGlobalVideoDetail(id, VideoSourceLocation.ProductDetail)
            )
        }
    }

    override fun addToPlaylistClicked(query: Query) {
        // Adding to a playlist requires an authorized user; otherwise the login sheet opens
        // instead.
        if (userId == null)
            showLoginBottomSheetDialogFragment()
        else
            showSelectPlaylistBottomSheet(Song(query))
    }

    override fun addToCurrentListClicked(query: Query) {
        playerViewModel.addToCurrentList(Song(query))
    }

    override fun onDownloadSongClicked(query: Query) {
        // With an active subscription the link is requested and queued in the songDownloadLink
        // observer; otherwise the premium flow decides what to show.
        if (devicePreference.hasSubscription.isActive)
            viewModel.getSongDownloadLink(Song(query))
        else
            showPremiumDialog()
    }

    override fun onRemoveDownloadClicked(query: Query) {
        if (userId != null) {
            // The row is shown as not downloaded before the manager removes the file.
            mAdapter?.updateSongDownloadStatus(query.songId, false)
            downloadManager.removeSingleSong(
                query.songId,
                userId!!
            )
        }
    }

    override fun onSongToggleClicked(query: Query) {
        mQuery = query
        // mQuery is set before choosing, so even a pause or resume keeps it pointing at this row.
        if(playerViewModel.getSong()?.songId == query.id)
            playerViewModel.toggle()
        else {
            val list = mItemList?.map { Song(it) }
            playerViewModel.playSongWithList(list.orEmpty(), Song(query))
        }
    }

    override fun onCutToggleClicked(query: Query) {
        // A matching current song toggles playback; otherwise this row is stored and its cut link
        // requested, and the cutPlayLinkData observer plays it.
        if(playerViewModel.getSong()?.songId == query.id)
            playerViewModel.toggle()
        else{
            mQuery = query
            mQuery?.id?.let {
                viewModel.getCutPlayLink(it)
            }
        }
    }

    /**
     * Reaches the adapter only between onResume and onPause, when this fragment is attached as the
     * callback.
     */
    override fun onFileDownloaded(downloadFile: DownloadFile) {
        mAdapter?.updateSongDownloadStatus(downloadFile.productId, true)
    }

    override fun onFileProgressUpdated(downloadFile: DownloadFile) {}

    private fun showSelectPlaylistBottomSheet(song: Song) {
        findNavController().navigate(MainGraphDirections.actionGlobalSelectPlaylistDialog(song))
    }

    private fun showPremiumDialog() {
        // A DateModified subscription state shows an error instead of the premium dialog.
        if (devicePreference.hasSubscription == SubscriptionState.DateModified) {
            showErrorSnack(getString(R.string.date_modified_error))
        } else {
            findNavController().navigate(
                MainGraphDirections.actionGlobalPremiumDialog(
                    PremiumType.Download, PremiumSourceLocation.ProductDetail
                )
            )
        }
    }

    private fun showLoginBottomSheetDialogFragment() {
        findNavController().navigate(
            MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment()
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // An unauthorized response opens the login sheet; every other error shows its message.
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> showLoginBottomSheetDialogFragment()
            else -> showErrorSnack(apiError.getErrorMessage())
        }
    }

    override fun onNoNetworkConnection() {
        // The snackbar stays until dismissed, since retrying is left to the user.
        showErrorSnack(getString(R.string.no_internet_connection), duration = Snackbar.LENGTH_INDEFINITE)
    }

    override fun onResume() {
        super.onResume()
        // Attaching here and detaching in onPause limit download callbacks to the time the screen
        // is in the foreground.
        downloadManager.attachToDownloadingFileCallback(this)
    }

    override fun onPause() {
        super.onPause()
        downloadManager.detachFromDownloadingFileCallback(this)
    }

    override fun onDestroyView() {
        // Dropping the adapter before the view is destroyed keeps later callbacks from updating an
        // adapter tied to a destroyed RecyclerView.
        mAdapter = null
        super.onDestroyView()
    }
}
