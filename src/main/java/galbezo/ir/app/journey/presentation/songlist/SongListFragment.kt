/*
 * Shows a list of songs, taken from a product, a URL or an album id in the fragment arguments, and
 * routes play, toggle and cut taps through a login check before acting. Each tap stores the chosen
 * song, its list and a pending SongListAction, then calls checkLoginState. The user LiveData
 * observer then runs the stored action or opens the login sheet. A cut also needs an active
 * package: if there is none, the user sees a subscription dialog and then the package list, and a
 * successful purchase goes on to the cut screen. Player LiveData keeps the adapter's playing state
 * in step with the shared player.
 */
package galbezo.ir.app.journey.presentation.songlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.artist.SongCutListChangeInteractionListener
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.cut.CutActivity
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback
import galbezo.ir.app.journey.presentation.packagelist.PackageListDialogFragment
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.databinding.FragmentListBinding
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.RequestMethod
import com.android.player.domain.model.SourceRequest
import com.google.android.material.snackbar.Snackbar
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * The host activity must implement OnMainActivityCallback and must also be a
 * BaseSongPlayerActivity, because onAttach and onViewCreated cast to these types.
 */
class SongListFragment : BaseFragment<SongListOfAlbumViewModel, FragmentListBinding>(),
    OnSongListFragmentInteractionListener, OnLoadMoreScrollCallback, OnLoginResponseListener, OnPackageListCallback {
    /**
     * Set in onAttach and cleared in onDestroy; it is used only to open the smart player page.
     */
    private var mCallback: OnMainActivityCallback? = null
    /**
     * The activity's shared player view model, read in onViewCreated, so the player observers
     * depend on onViewCreated having run first.
     */
    private var playerViewModel: SongPlayerViewModel? = null

    @LayoutRes
    val layoutId = R.layout.fragment_list
    var title: String = "Song list"
    override val viewModel: SongListOfAlbumViewModel by viewModel()
    val toolBarId = 0
    var menuId = 0
    val progressBar: ProgressBar? = null

    /**
     * Fails fast with ClassCastException when the host cannot receive navigation callbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainActivityCallback) {
            mCallback = context
        } else throw ClassCastException("$context must implement OnMainActivityCallback!")
    }

    private var baseUrl: String? = null
    /**
     * The song the pending action applies to, set by the tap handlers and replaced whenever the
     * player reports a new song.
     */
    private var mSong: Song? = null
    /**
     * The list passed with the last play or toggle tap; the cut path never sets it, so it may
     * still be null there.
     */
    private var mSongList: List<Song>? = null
    private var mAlbumId: Int? = null
    private var mAdapter: SongListAdapter? = null
    private var product: Product? = null
    /**
     * The action to run once the user observer confirms login; a null value falls to the else
     * branch and opens the player page.
     */
    private var songListAction: SongListAction? = null

    /**
     * Notified after CutActivity returns RESULT_OK, so another screen can refresh its cut list.
     */
    var listener: SongCutListChangeInteractionListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unchecked cast: any host that is not a BaseSongPlayerActivity throws here.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel
        binding?.apply {
            listViewModel = this@SongListFragment.viewModel
            with(arguments) {
                // The Parcelable is stored under the Product class name as its key, so whoever
                // opens this fragment must use the same key.
                if (this?.containsKey(Product::class.java.name) == true) {
                    product =
                        this.getParcelable(Product::class.java.name)
                    this@SongListFragment.viewModel.setSongListData(product)
                    listHeaderContainer.makeVisible()
                    listTitleTextView.text = product?.title
                    listBackImageView.setOnClickListener {
                        this@SongListFragment.activity?.onBackPressed()
                    }
                }
                // A URL argument wins over an album id because of the else-if, so at most one of
                // baseUrl or mAlbumId triggers a load below.
                if (this?.containsKey(KEY_EXTRA_SONG_LIST_URL) == true) {
                    baseUrl = this.getString(KEY_EXTRA_SONG_LIST_URL)
                } else if (this?.containsKey("key_album_id") == true) {
                    mAlbumId = this.getInt("key_album_id")
                }
            }
            // baseUrl and mAlbumId keep their values across view recreation, so a rebuilt view
            // loads the list again.
            baseUrl?.let {
                this@SongListFragment.viewModel.loadSongList(baseUrl = it)
            }
            mAlbumId?.let {
                this@SongListFragment.viewModel.getSongItems(it)
            }
            listRecyclerView.layoutManager = LinearLayoutManager(context)
            mAdapter = SongListAdapter(this@SongListFragment)
            // RecyclerView rejects setHasStableIds once an adapter has observers, so the flag is
            // set before the adapter is attached to the view.
            if (!mAdapter!!.hasObservers())
                mAdapter?.setHasStableIds(true)
            listRecyclerView.adapter = mAdapter
            listRecyclerView.addOnScrollListener(OnLoadMoreScrollListener(this@SongListFragment))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop with the view and are added again for
        // each new view.
        viewModel.songListData.observe(viewLifecycleOwner, Observer {
            mAdapter?.songList = it
        })
        // The adapter is told about every Song the player emits, whether or not it is in this
        // list.
        playerViewModel?.playerData?.observe(viewLifecycleOwner, Observer { aSong ->
            if (aSong is Song) {
                // When mSongList is null or the playing song is not in the list, mSong becomes
                // null.
                mSong = mSongList?.firstOrNull { it.id == aSong.id }
                mAdapter?.updatePlayerData(song = aSong)
            }
        })
        // Player visibility is applied to whatever song the player currently holds, not to mSong.
        playerViewModel?.isVisibleData?.observe(
            viewLifecycleOwner,
            Observer { isVisible ->
                playerViewModel?.getSong()?.let { song ->
                    mAdapter?.updateSongPlayingStatus(song, isVisible)
                }
            })
        // Updates only mSong, which is null when the playing song is outside mSongList, so then
        // nothing changes.
        playerViewModel?.songPlayingInfo?.observe(viewLifecycleOwner, Observer { info ->
            mSong?.let {
                mAdapter?.updateSongPlayingStatus(it, info.isPlaying)
            }
        })

        // Runs the pending action once the user is known to be logged in.
        viewModel.user.observe(viewLifecycleOwner, Observer { user ->
            if (user != null && user.isUserAuthorized()) {
                // Gives the player an authenticated GET source that carries the user's token, so
                // playback requests need the login that was just confirmed.
                playerViewModel?.setSourceRequest(
                    sourceRequest = SourceRequest(
                        requestMethod = RequestMethod.GET,
                        authToken = "JWT ${user.token}",
                        baseUrl = "https://api.songs.example/smart/v2/song/{id}/play/"
                    )
                )
                // Dispatches the action stored by the last tap; the user observer fires on each
                // new login state, so the action runs again after login succeeds.
                when (songListAction) {
                    SongListAction.PLAY -> {
                        gotoSmartPlayerPage()
                    }
                    SongListAction.CUT -> {
                        activity?.let {
                            GlobalContext.get().get<EventsTracker>().onCutSongsClick(it,
                                    FRAGMENT_NAME,
                                    mSong?.id ?: 0)
                        }

                        // Starts the package check; the result arrives through activePackageData
                        // below.
                        viewModel.getActivePackage()
                    }
                    // Toggle either pauses or resumes the player's current song, or starts mSong
                    // with the stored list when the player holds a different song.
                    SongListAction.TOGGLE -> {
                        if (playerViewModel?.getSong()?.songId == mSong?.id) playerViewModel?.toggle()
                        else {
                            mSong?.let {
                                playerViewModel?.playSongWithList(mSongList.orEmpty(), it)
                            }
                        }
                    }
                    else -> gotoSmartPlayerPage()
                }
            } else showLoginBottomSheetDialogFragment()
        })
        // A null package means no subscription, so the user is asked to subscribe; otherwise the
        // cut screen opens.
        viewModel.activePackageData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it == null) {
                showConfirmSubscriptionDialog()
            } else {
                gotoCutPage()
            }
        })
    }

    /**
     * Handles only a RESULT_OK from the cut screen; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CUT_ACTIVITY) {
            listener?.onSongCutListChanged()
            // When the list came from a product, a finished cut goes on to the player by queueing
            // PLAY and checking login again.
            if (product != null) {
                songListAction = SongListAction.PLAY
                viewModel.checkLoginState()
            }
        }
    }

    /**
     * Does nothing when the fragment is detached or no song is selected.
     */
    private fun gotoSmartPlayerPage() {
        context?.let {
            mSong?.let {
                mCallback?.gotoSmartPlayerPage(mSong!!, mSongList.orEmpty())
            }
        }
    }

    /**
     * Stops playback before the cut screen opens; the request code lets onActivityResult know the
     * result came from this screen.
     */
    private fun gotoCutPage() {
        playerViewModel?.stop()
        // The intent is built only when both a context and mSong exist, so a missing song opens
        // nothing.
        context?.let { mSong?.let { song -> CutActivity.startWithUrl(it, song) } }?.let { startActivityForResult(it,
            REQUEST_CODE_CUT_ACTIVITY) }
    }

    /**
     * Called by the adapter; the cut itself waits for the login check and then the package check.
     */
    override fun gotoCutPage(song: Song) {
        mSong = song
        songListAction = SongListAction.CUT
        viewModel.checkLoginState()
    }

    /**
     * Stores the tap and asks for the login state; the tracking event is sent right away, before
     * any login.
     */
    override fun onToggle(song: Song, songList: List<Song>) {
        mSong = song
        mSongList = songList
        songListAction = SongListAction.TOGGLE
        viewModel.checkLoginState()
        activity?.let { GlobalContext.get().get<EventsTracker>().onPlay(it, FRAGMENT_NAME, "smart_song") }
    }

    /**
     * Same as onToggle, but the pending action opens the full player page instead of toggling
     * inline.
     */
    override fun onPlay(song: Song, songList: List<Song>) {
        songListAction = SongListAction.PLAY
        mSong = song
        mSongList = songList
        viewModel.checkLoginState()
        activity?.let { GlobalContext.get().get<EventsTracker>().onPlay(it, FRAGMENT_NAME, "smart_song") }
    }

    /**
     * Any dialog already shown under the same tag is removed in the same transaction, so repeated
     * triggers leave only one on screen.
     */
    private fun showConfirmSubscriptionDialog() {
        val transaction = childFragmentManager.beginTransaction()
        val prevDialog =
            childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        if (prevDialog != null) transaction?.remove(prevDialog)
        // Adding to the back stack means pressing back dismisses the dialog before it leaves the
        // fragment.
        transaction?.addToBackStack(null)
        val title = getString(R.string.text_subscribtion_pishvaz_title)
        val description =
            String.format(getString(R.string.you_need_subscription_to_cut_songs))
        val mode = DialogMode.TWO_BUTTON
        val dialogModel = DialogModel(
            title,
            description,
            dialogMode = mode,
            positiveButtonClicked = this::onAccept,
            negativeButtonClicked = this::onReject
        )
        val dialog = CustomBottomSheetDialogFragment()
        dialog.dialogModel = dialogModel
        dialog.show(transaction!!, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    /**
     * The positive button closes the dialog and goes on to the package list.
     */
    private fun onAccept(dialogFragment: CustomBottomSheetDialogFragment) {
        dialogFragment.dismiss()
        showPackageListBottomSheetDialogFragment()
    }

    private fun onReject(dialogFragment: CustomBottomSheetDialogFragment) {
        dialogFragment.dismiss()
    }

    /**
     * This fragment registers as the package callback, so purchase results come back to
     * showSuccessfulPurchaseMessage or showUnsuccessfulPurchaseMessage.
     */
    private fun showPackageListBottomSheetDialogFragment() {
        val packageListBottomSheetDialogFragment = PackageListDialogFragment()
        packageListBottomSheetDialogFragment.setPackageListCallback(this)
        NavigationManager.showDialogFragment(childFragmentManager,
            packageListBottomSheetDialogFragment,
            PackageListDialogFragment.FRAGMENT_NAME)
    }

    /**
     * The snackbar is skipped when the view is gone, but gotoCutPage still runs and uses the
     * stored mSong.
     */
    override fun showSuccessfulPurchaseMessage(pack: Package) {
        context?.let {
            binding?.root?.let { rootView ->
                CustomSnackBar.make(rootView,
                    getString(R.string.welcome_to_pishvaz),
                    Snackbar.LENGTH_LONG,
                    null,
                    iconResId = R.drawable.ic_success_tick_vector,
                    bgColor = ContextCompat.getColor(it, R.color.green))?.show()
            }
        }
        // After a purchase the cut runs without another login or package check.
        gotoCutPage()
    }

    /**
     * Only reports the failure; the pending action stays stored for the next attempt.
     */
    override fun showUnsuccessfulPurchaseMessage() {
        context?.let {
            binding?.root?.let { rootView ->
                CustomSnackBar.make(rootView,
                    getString(R.string.purchase_was_unsuccessful_please_try_again),
                    Snackbar.LENGTH_LONG,
                    null,
                    iconResId = R.drawable.ic_error_vector,
                    bgColor = ContextCompat.getColor(it, R.color.red))?.show()
            }
        }
    }

    /**
     * This fragment is the login callback; a later login change is picked up by the user observer
     * in onActivityCreated.
     */
    private fun showLoginBottomSheetDialogFragment() {
        val loginBottomSheetDialogFragment = LoginBottomSheetDialogFragment()
        loginBottomSheetDialogFragment.setOnLoginCallback(this)
        NavigationManager.showBottomSheetDialogFragment(childFragmentManager,
            loginBottomSheetDialogFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    /**
     * Drops the adapter with the view; onViewCreated creates a new one.
     */
    override fun onDestroyView() {
        mAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        mCallback = null
        super.onDestroy()
    }

    /**
     * An unauthorized error opens login, and every other error shows its message, or "Error!" when
     * it has none.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> showLoginBottomSheetDialogFragment()
            else -> {
                context?.let {
                    binding?.root?.let { rootView ->
                        CustomSnackBar.make(rootView,
                            apiError.getErrorMessage() ?: "Error!",
                            Snackbar.LENGTH_LONG,
                            null,
                            iconResId = R.drawable.ic_error_vector,
                            bgColor = ContextCompat.getColor(it, R.color.red))?.show()
                    }
                }
            }
        }
    }

    /**
     * The actions that can be waiting for a login check.
     */
    enum class SongListAction {
        PLAY,
        CUT,
        TOGGLE
    }

    /**
     * The tracked action name is the lowercase enum name, or "null" when no action is pending; the
     * song id and subtitle default to 0 and an empty string.
     */
    override fun loginSuccessful() {
        activity?.let {
            GlobalContext.get().get<EventsTracker>().onLogin(it,
                songListAction.toString().toLowerCase(),
                SONG_LIST_PAGE,
                mSong?.songId ?: 0,
                mSong?.subtitle ?: "")
        }
        context?.let {
            binding?.root?.let { rootView ->
                CustomSnackBar.make(rootView,
                    getString(R.string.success_login),
                    Snackbar.LENGTH_LONG,
                    null,
                    iconResId = R.drawable.ic_success_tick_vector,
                    bgColor = ContextCompat.getColor(it, R.color.green))?.show()
            }
        }
    }

    override fun loginFailed() {
        context?.let {
            binding?.root?.let { rootView ->
                CustomSnackBar.make(rootView,
                    getString(R.string.error_failed_login),
                    Snackbar.LENGTH_LONG,
                    null,
                    iconResId = R.drawable.ic_error_vector,
                    bgColor = ContextCompat.getColor(it, R.color.red))?.show()
            }
        }
    }

    override fun onNoNetworkConnection() {
        context?.let {
            binding?.root?.let { rootView ->
                CustomSnackBar.make(rootView,
                    getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE,
                    null,
                    iconResId = R.drawable.ic_error_vector,
                    bgColor = ContextCompat.getColor(it, R.color.red))?.show()
            }
        }
    }

    /**
     * Called by OnLoadMoreScrollListener on scroll; deciding when more items are needed is left to
     * the view model.
     */
    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    fun onLoadMore() {
        binding?.listRecyclerView?.layoutManager.let { it ->
            it as LinearLayoutManager
            val visibleItemCount = it.childCount
            val firstVisibleItem = it.findFirstVisibleItemPosition()
            val totalItemCount = viewModel.totalCount
            if (visibleItemCount + firstVisibleItem <= totalItemCount) {
                viewModel.loadMoreItems()
            }
        }
    }

    companion object {
        val FRAGMENT_NAME: String = SongListFragment::class.java.simpleName
        const val KEY_EXTRA_SONG_LIST_URL = "key_extra_song_list_url"
        const val KEY_EXTRA_COLLECTION_PRODUCT = "key_extra_collection_product"
        private const val SONG_LIST_PAGE = "SongListPage"
        /**
         * Matched in onActivityResult to pick out results from the cut screen.
         */
        private const val REQUEST_CODE_CUT_ACTIVITY = 14_251
    }
}
