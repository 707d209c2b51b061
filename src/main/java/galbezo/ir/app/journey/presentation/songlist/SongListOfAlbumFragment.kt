/*
 * Shows the songs of one album in a list and sends each tap to play, toggle or cut through a login
 * check before acting. A tap stores the chosen song, the list and a SongListAction in fields, then
 * calls checkLoginState. The user observer reads those fields back to play or toggle through the
 * host activity's shared SongPlayerViewModel, open the smart player page, or ask for the active
 * package before a cut. A missing package opens a subscription dialog that leads to the package
 * list. An existing package or a successful purchase opens CutActivity. Player LiveData observers
 * push the playing state of the matching song into the adapter.
 */
package galbezo.ir.app.journey.presentation.songlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ActivePackage
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.presentation.artist.SongCutListChangeInteractionListener
import galbezo.ir.app.journey.presentation.cut.CutActivity
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback
import galbezo.ir.app.journey.presentation.packagelist.PackageListDialogFragment
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.ASong
import com.android.player.domain.model.RequestMethod
import com.android.player.domain.model.SongPlayingInfo
import com.android.player.domain.model.SourceRequest
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SongListOfAlbumFragment : Hilt_SongListOfAlbumFragment<SongListOfAlbumViewModel, FragmentListBinding>(),
        OnSongListFragmentInteractionListener,
        OnLoginResponseListener, OnPackageListCallback{
    override val layoutId: Int = R.layout.fragment_list

    override var title: String = "Song list of album"

    override var menuId: Int = 0

    override val toolBarId: Int = 0

    override val progressBar: ProgressBar? = null

    override val viewModel: SongListOfAlbumViewModel by viewModels()

    /**
     * Set to null in onDestroyView, so every observer reaches it through a safe call and does
     * nothing once the view is gone.
     */
    private var mAdapter: SongListAdapter? = null

    /**
     * Stays null when the arguments lack "key_album_id". In that case no songs are requested and
     * customParam is never stamped.
     */
    private var mAlbumId: Int? = null

    private var mCallback: OnMainActivityCallback? = null

    /**
     * The action the user observer carries out once login is confirmed. While it is null, that
     * observer falls to its else branch and opens the smart player page.
     */
    private var songListAction: SongListAction? = null

    /**
     * Told that the cut list changed only when CutActivity returns RESULT_OK.
     */
    var listener: SongCutListChangeInteractionListener? = null

    /**
     * The last tapped song, or the list entry that matches the song the player reports.
     */
    private var mSong: Song? = null

    /**
     * Set only by onToggle and onPlay. It is the playlist handed to the player and the list
     * searched when player data arrives.
     */
    private var mSongList: List<Song>? = null

    /**
     * Borrowed from the host activity so this list and the player share one playback state.
     */
    private var playerViewModel: SongPlayerViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnMainActivityCallback. Otherwise attaching fails at once with
        // ClassCastException instead of failing later at navigation.
        if (context is OnMainActivityCallback) {
            mCallback = context
        } else {
            throw ClassCastException("$context must implement OnMainActivityCallback!")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be a BaseSongPlayerActivity, or this cast throws.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel
        binding?.let { binding ->
            binding.listViewModel = viewModel
            arguments?.let { arguments ->
                if (arguments.containsKey("key_album_id")) {
                    mAlbumId = arguments.getInt("key_album_id")
                }
            }
            mAlbumId?.let { albumId ->
                viewModel.getSongItems(albumId)
            }
            binding.listRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@SongListOfAlbumFragment.context)
                mAdapter = SongListAdapter(this@SongListOfAlbumFragment)
                // RecyclerView rejects setHasStableIds while the adapter has observers. The guard
                // applies it only before the adapter is attached below.
                mAdapter?.takeIf { !it.hasObservers() }?.apply {
                    setHasStableIds(true)
                }
                adapter = mAdapter
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.songListData.observe(viewLifecycleOwner, object : Observer<List<Song>> {
            override fun onChanged(songList: List<Song>) {
                // Each song is tagged with the album id before the list reaches the adapter. For
                // album 7, every song gets customParam 7.
                mAlbumId?.let { albumId ->
                    for (song in songList) {
                        song.customParam = albumId
                    }
                }
                mAdapter?.songList = songList
            }

        })
        playerViewModel?.let { playerViewModel ->
            playerViewModel.playerData.observe(viewLifecycleOwner, object : Observer<ASong> {
                override fun onChanged(song: ASong) {
                    // Only Song items with songType 1 are matched, by id, against mSongList.
                    // Before any tap, mSongList is null, so mSong becomes null and the adapter is
                    // not updated.
                    if (song != null && song is Song && song.songType == 1) {
                        mSong = mSongList?.firstOrNull { it.id == song.id }
                        mSong?.let { mAdapter?.updatePlayerData(song) }
                    }
                }
            })
            playerViewModel.isVisibleData.observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(isVisible: Boolean) {
                    // When the player's visibility changes, the current player song is marked with
                    // that visibility as its playing status.
                    this@SongListOfAlbumFragment.playerViewModel?.getSong()?.let { mAdapter?.updateSongPlayingStatus(it, isVisible) }
                }
            })
            playerViewModel.songPlayingInfo.observe(viewLifecycleOwner, object : Observer<SongPlayingInfo> {
                override fun onChanged(songPlayingInfo: SongPlayingInfo) {
                    // Marks mSong as playing or paused from the player's isPlaying flag.
                    mSong?.let { mAdapter?.updateSongPlayingStatus(it, songPlayingInfo.isPlaying) }
                }
            })
        }
        viewModel.user.observe(viewLifecycleOwner, object : Observer<User> {
            override fun onChanged(user: User) {
                // check whether user is authorized in order to cut or play songs
                if (user?.isUserAuthorized() == true) {
                    // Sets the player's source request to GET with a "JWT <token>" authorization
                    // value before the action below runs, so playback started here uses the
                    // logged-in user's token.
                    playerViewModel?.sourceRequest = SourceRequest("https://api.songs.example/smart/v2/song/{id}/play/", RequestMethod.GET, "JWT ${user.token}")
                    // if user is authorized, continue with the request
                    when (songListAction) {
                        SongListAction.CUT -> {
                            activity
                                    ?.let {
                                        // Reports song id 0 when no song is selected.
                                        eventsTracker.onCutSongsClick(it, FRAGMENT_NAME,
                                                mSong?.id ?: 0)
                                    }
                            // The result arrives in the activePackageData observer further down,
                            // which decides between the subscription dialog and the cut page.
                            viewModel.getActivePackage()
                        }
                        SongListAction.TOGGLE -> {
                            // If the tapped song is already loaded in the player, playback is
                            // paused or resumed. Otherwise playback starts with that song inside
                            // the stored list.
                            if (playerViewModel?.getSong()?.songId == mSong?.songId) {
                                playerViewModel?.toggle()
                            } else {
                                mSong?.let {
                                    playerViewModel?.playSongWithList(mSongList.orEmpty(), it)
                                }
                            }
                        }
                        else -> gotoSmartPlayerPage()
                    }
                } else {
                    // Unauthorized users get the login sheet. loginSuccessful below only logs and
                    // shows a message, so the stored action waits for another tap.
                    showLoginBottomSheetDialogFragment()
                }
            }
        })
        viewModel.activePackageData.observe(viewLifecycleOwner, object : Observer<ActivePackage?> {
            override fun onChanged(ap: ActivePackage?) {
                // A null ActivePackage means no subscription. The user is asked to subscribe
                // before cutting.
                if (ap == null) {
                    showConfirmSubscriptionDialog()
                } else {
                    gotoCutPage()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the cut screen, matched by its request code, notifies the
        // listener.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CUT_ACTIVITY) {
            listener?.onSongCutListChanged()
        }
    }

    private fun gotoSmartPlayerPage() {
        // Navigates only while attached and after a song has been chosen.
        if (context != null && mSong != null) {
            mCallback?.gotoSmartPlayerPage(mSong!!, mSongList.orEmpty())
        }
    }

    private fun gotoCutPage() {
        // Playback stops before the cut screen opens. Its result comes back through
        // onActivityResult under REQUEST_CODE_CUT_ACTIVITY.
        playerViewModel?.stop()
        // If either the context or mSong is null, the chain yields null and no activity is
        // started.
        context?.let { mSong?.let { song -> CutActivity.startWithUrl(it, song) } }?.let { startActivityForResult(it, REQUEST_CODE_CUT_ACTIVITY) }
    }

    /**
     * Does not open the cut page itself. It records the song and the CUT action, and the login and
     * package observers finish the flow.
     */
    override fun gotoCutPage(song: Song) {
        mSong = song
        songListAction = SongListAction.CUT
        viewModel.checkLoginState()
    }

    /**
     * Also stores the list, so the player can be given the whole album as a playlist when the
     * toggle starts a new song.
     */
    override fun onToggle(song: Song, songList: List<Song>) {
        mSong = song
        mSongList = songList
        songListAction = SongListAction.TOGGLE
        viewModel.checkLoginState()
        activity?.let {
            eventsTracker.onPlay(it, FRAGMENT_NAME, "smart_song")
        }
    }

    /**
     * Same flow as onToggle, but the PLAY action leads to the smart player page.
     */
    override fun onPlay(song: Song, songList: List<Song>) {
        songListAction = SongListAction.PLAY
        mSong = song
        mSongList = songList
        viewModel.checkLoginState()
        activity?.let {
            eventsTracker.onPlay(it, FRAGMENT_NAME, "smart_song")
        }
    }

    private fun showConfirmSubscriptionDialog() {
        val ft = childFragmentManager.beginTransaction()
        // Any dialog already shown under this tag is removed in the same transaction, so only one
        // subscription dialog is on screen.
        val prev: Fragment? = childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        val dialogFragment = CustomBottomSheetDialogFragment()
        // The positive button leads to the package list and the negative button only dismisses.
        dialogFragment.dialogModel = DialogModel(
                title = getString(R.string.text_subscribtion_pishvaz_title),
                description = String.format(getString(R.string.you_need_subscription_to_cut_songs)),
                positiveButtonClicked = this::onAccept,
                negativeButtonClicked = this::onReject,
                dialogMode = DialogMode.TWO_BUTTON
        )
        dialogFragment.show(ft, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    private fun onAccept(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
        showPackageListBottomSheetDialogFragment()
    }

    private fun onReject(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }

    /**
     * The package list reports back through showSuccessfulPurchaseMessage or
     * showUnsuccessfulPurchaseMessage on this fragment.
     */
    private fun showPackageListBottomSheetDialogFragment() {
        val fragment = PackageListDialogFragment()
                .apply { packageListCallback = this@SongListOfAlbumFragment }
        NavigationManager.showDialogFragment(childFragmentManager, fragment, PackageListDialogFragment.FRAGMENT_NAME)
    }

    /**
     * After a purchase, the cut page opens directly, without fetching the active package again.
     * Missing sku or cost are logged as an empty string and 0.
     */
    override fun showSuccessfulPurchaseMessage(pack: Package) {
        activity?.let {
            eventsTracker.onSubscribe(it,
                    pack?.sku ?: "",
                    pack?.cost ?: 0,
                    "",
                    FRAGMENT_NAME,
                    0,
                    FRAGMENT_NAME
            )
        }
        gotoCutPage()
    }

    /**
     * The failure message is shown only while a context and a view exist.
     */
    override fun showUnsuccessfulPurchaseMessage() {
        context
                ?.let {
                    binding?.root
                            ?.let { view ->
                                CustomSnackBar.make(view,
                                        getString(R.string.purchase_was_unsuccessful_please_try_again),
                                        Snackbar.LENGTH_LONG,
                                        null,
                                        R.drawable.ic_error_vector,
                                        ContextCompat.getColor(it, R.color.red))?.show()
                            }
                }
    }

    /**
     * The login result returns through loginSuccessful or loginFailed.
     */
    private fun showLoginBottomSheetDialogFragment() {
        val fragment = LoginBottomSheetDialogFragment()
                .also { it.onLoginCallback = this@SongListOfAlbumFragment }
        NavigationManager.showBottomSheetDialogFragment(childFragmentManager, fragment,
                LoginBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // An UNAUTHORIZED error sends the user to log in. Any other error shows its message, or
        // "Error!" when the message is null.
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> showLoginBottomSheetDialogFragment()
            else -> context
                    ?.let {
                        binding?.root
                                ?.let { view ->
                                    CustomSnackBar.make(view,
                                            apiError.getErrorMessage() ?: "Error!",
                                            Snackbar.LENGTH_LONG,
                                            null,
                                            R.drawable.ic_error_vector,
                                            ContextCompat.getColor(it, R.color.red))?.show()
                                }
                    }
        }
    }

    /**
     * The action name is lowercased for the event, so CUT becomes "cut". A null action is logged
     * as "null", because toString on a nullable value returns that text.
     */
    override fun loginSuccessful() {
        activity?.let {
            eventsTracker.onLogin(it,
                    songListAction.toString().lowercase(),
                    FRAGMENT_NAME,
                    mSong?.songId ?: 0,
                    mSong?.subtitle ?: ""
            )
        }
        context
                ?.let {
                    binding?.root
                            ?.let { view ->
                                CustomSnackBar.make(view,
                                        getString(R.string.success_login),
                                        Snackbar.LENGTH_LONG,
                                        null,
                                        R.drawable.ic_success_tick_vector,
                                        ContextCompat.getColor(it, R.color.green))?.show()
                            }
                }
    }

    override fun loginFailed() {
        context?.let {
            binding?.root
                    ?.let { view ->
                        CustomSnackBar.make(view,
                                getString(R.string.error_failed_login),
                                Snackbar.LENGTH_LONG,
                                null,
                                R.drawable.ic_error_vector,
                                ContextCompat.getColor(it, R.color.red))?.show()
                    }
        }
    }

    /**
     * Uses LENGTH_INDEFINITE, so this message stays until it is dismissed or replaced.
     */
    override fun onNoNetworkConnection() {
        context
                ?.let {
                    binding?.root
                            ?.let { view ->
                                CustomSnackBar.make(view,
                                        getString(R.string.no_internet_connection),
                                        Snackbar.LENGTH_INDEFINITE,
                                        null,
                                        R.drawable.ic_error_vector,
                                        ContextCompat.getColor(it, R.color.red))?.show()
                            }
                }
    }

    /**
     * Adds the visible child count to the first visible index. For example, 8 rows shown from
     * position 20 gives 28, and more items load while 28 does not exceed totalCount.
     */
    fun onLoadMore() {
        val layoutManager = binding?.listRecyclerView?.layoutManager as LinearLayoutManager
        if (layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() <= viewModel.totalCount) {
            viewModel.loadMoreItems()
        }
    }

    /**
     * The adapter belongs to the view and is dropped with it, while the view model and its data
     * survive.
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
     * The kind of tap waiting for the login check to finish.
     */
    private enum class SongListAction {
        PLAY,
        CUT,
        TOGGLE
    }

    companion object {

        /**
         * Used as the screen name in every event-tracking call.
         */
        val FRAGMENT_NAME: String = SongListOfAlbumFragment::class.java.simpleName

        private const val REQUEST_CODE_CUT_ACTIVITY = 14252

    }
}
