/*
 * Shows an artist's songs and videos, loaded through the view model from the singer id and song
 * list URL in the arguments. Every tap on a song or video stores a pending SongListAction and the
 * chosen item, then calls checkLoginState. The viewModel.user observer then does the work: it
 * shows the login sheet, or it sets the player's source request and carries out the pending
 * action. A CUT goes through an active-package check, an optional subscription dialog and a
 * package purchase, then opens CutActivity for a result. The player view model is shared with the
 * host activity, and its player data and playing state drive the highlighting in the song adapter.
 */
package galbezo.ir.app.journey.presentation.songlist.artist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSongListOfArtistBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.video.Video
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
import galbezo.ir.app.journey.presentation.songlist.OnSongListFragmentInteractionListener
import galbezo.ir.app.journey.presentation.songlist.SongListAdapter
import galbezo.ir.app.journey.presentation.video.VideoActivity
import galbezo.ir.app.journey.presentation.videolist.VideoListFragment
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener

import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.RequestMethod
import com.android.player.domain.model.SourceRequest
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import org.jetbrains.anko.bundleOf

import java.util.Locale

/**
 * Hilt base typed with the view model and binding; the interfaces receive song-list taps, login
 * results, purchase results and video taps.
 */
@AndroidEntryPoint
class SongListOfArtistFragment :
    Hilt_SongListOfArtistFragment<SongListOfArtistViewModel, FragmentSongListOfArtistBinding>(),
    OnSongListFragmentInteractionListener,
    OnLoginResponseListener, OnPackageListCallback, VideoListOfArtistCallback {

    companion object {
        /**
         * Used both as the fragment tag and as the screen name in every event-tracking call here.
         */
        val FRAGMENT_NAME: String = SongListOfArtistFragment::class.java.simpleName

        /**
         * Lets onActivityResult tell the CutActivity result apart from other results.
         */
        private const val REQUEST_CODE_CUT_ACTIVITY = 14251

        // the id which will be sent to us from caller
        const val KEY_EXTRA_SINGER_ID = "key_extra_singer_id"
        /**
         * Either key may be missing; each list loads only when its key is present.
         */
        const val KEY_EXTRA_SONG_LIST_URL = "key_extra_song_list_url"
    }

    /**
     * Set in onAttach and cleared in onDestroy; only used to open the smart player page.
     */
    private var mCallback: OnMainActivityCallback? = null

    /**
     * Assigned from outside; notified only when CutActivity returns RESULT_OK.
     */
    var listener: SongCutListChangeInteractionListener? = null

    /**
     * The song that the pending action applies to, or the song matched from player data; read only
     * after the login check resolves.
     */
    private var mSong: Song? = null
    /**
     * Set only by onToggle and onPlay, so until one of them runs the playerData observer cannot
     * match a song.
     */
    private var mSongList: List<Song>? = null
    private var mVideo: Video? = null

    private var mAdapter: SongListAdapter? = null
    private var mVideoAdapter: VideoListOfArtistAdapter? = null

    override var title: String = "Song list of artist"
    override var menuId: Int = 0
    override val toolBarId: Int = 0
    override val progressBar: ProgressBar? = null

    override val layoutId: Int
        get() = R.layout.fragment_song_list_of_artist
    override val viewModel: SongListOfArtistViewModel by viewModels()

    /**
     * Pending action that the user observer dispatches on; null is handled the same as PLAY.
     */
    private var songListAction: SongListAction? = null

    /**
     * Taken from the host activity in onViewCreated, so playback state is shared with it.
     */
    private var playerViewModel: SongPlayerViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnMainActivityCallback; otherwise attaching fails with
        // ClassCastException.
        if (context is OnMainActivityCallback) {
            mCallback = context
        } else {
            throw ClassCastException("$context must implement OnMainActivityCallback!")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must be a BaseSongPlayerActivity for this cast to succeed.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel

        binding?.apply {
            arguments?.let {
                // With a singer id, videos load and "more videos" opens a VideoListFragment for
                // the same singer.
                if (it.containsKey(KEY_EXTRA_SINGER_ID)) {
                    val singerId = it.getInt(KEY_EXTRA_SINGER_ID)
                    viewModel.loadArtistVideoList(singerId)
                    tvMoreVideos.setSafeOnClickListener {
                        navigationListener?.navigateTo(
                            VideoListFragment::class.java.newInstance().apply {
                                arguments = bundleOf("extra_video_singer_id" to singerId)
                            },
                            VideoListFragment.FRAGMENT_NAME,
                            TransitionAnimation.FADE,
                            true,
                            false
                        )
                    }
                }

                if (it.containsKey(KEY_EXTRA_SONG_LIST_URL)) {
                    val url = it.getString(KEY_EXTRA_SONG_LIST_URL, "")
                    viewModel.loadArtistSongList(url)
                }
            }

            mAdapter = SongListAdapter(this@SongListOfArtistFragment)
            // RecyclerView forbids changing stable ids while observers are registered; a freshly
            // created adapter has none, so the flag is set before it is attached.
            if (!(mAdapter?.hasObservers())!!) {
                mAdapter?.setHasStableIds(true)
            }
            rvSongList.adapter = mAdapter

            mVideoAdapter = VideoListOfArtistAdapter(this@SongListOfArtistFragment)
            if (!(mVideoAdapter?.hasObservers())!!) {
                mVideoAdapter?.setHasStableIds(true)
            }
            rvVideoList.adapter = mVideoAdapter


        }
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again with a new view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.apply {

            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }

            viewModel.loadMoreProgress.observe(viewLifecycleOwner) {
                animationLoadMore.ifTrueThenVisibleElseGone(it)
            }

            viewModel.songListData.observe(viewLifecycleOwner) {
                // The songs title appears on the first emission, even when the list is empty.
                tvTitleSongs.makeVisible()
                mAdapter?.songList = it
            }

            viewModel.videoListData.observe(viewLifecycleOwner) {
                // The whole video section is hidden when the list is empty.
                containerVideos.ifTrueThenVisibleElseGone(it.any())
                mVideoAdapter?.videoList = it
            }

            playerViewModel?.apply {
                playerData.observe(viewLifecycleOwner) {
                    // attach song to fragment which is specific list
                    // check if playing status as well
                    if (it is Song && it.songType == 1) {
                        // Only songs of type 1 are matched, by id, against the current list. If
                        // the song is missing or mSongList is null, mSong becomes null and the
                        // adapter is left unchanged.
                        mSong = mSongList?.find { song ->
                            song.id == it.id
                        }
                        mSong?.apply {
                            mAdapter?.updatePlayerData(it)
                        }
                    }
                }

                isVisibleData.observe(viewLifecycleOwner) {
                    // When the player's visibility changes, the player's current song is marked as
                    // playing or not using that visibility flag.
                    this@apply.getSong()?.let { currentSong ->
                        mAdapter?.updateSongPlayingStatus(currentSong, it)
                    }
                }

                songPlayingInfo.observe(viewLifecycleOwner) { songPlayingState ->
                    mSong?.apply {
                        mAdapter?.updateSongPlayingStatus(
                            this,
                            songPlayingState.isPlaying
                        )
                    }
                }
            }

            // Central dispatch for every tap. A logged-out user gets the login sheet and
            // songListAction stays set; a logged-in user's token is given to the player before any
            // action runs.
            viewModel.user.observe(viewLifecycleOwner) { user ->
                if (user != null && user.isUserAuthorized()) {
                    // user has logged in ...
                    playerViewModel?.setSourceRequest(
                        SourceRequest(
                            "https://api.app-backend.example/smart/v2/song/{id}/play/",
                            RequestMethod.GET,
                            "JWT ${user.token}"
                        )
                    )
                    when (songListAction) {
                        SongListAction.CUT -> {
                            activity?.let {
                                // Logs the cut click with the song id, or 0 when no song is set.
                                eventsTracker.onCutSongsClick(
                                    it,
                                    FRAGMENT_NAME,
                                    mSong?.id ?: 0
                                )
                            }
                            // The answer arrives in the activePackageData observer below.
                            viewModel.getActivePackage()
                        }

                        SongListAction.TOGGLE -> {
                            // just play toggle the song
                            val shouldToggle = this@SongListOfArtistFragment.playerViewModel?.getSong()?.songId == mSong?.id
                            if (shouldToggle) {
                                playerViewModel?.toggle()
                                return@observe
                            }

                            mSong?.let {
                                playerViewModel?.playSongWithList(mSongList.orEmpty(), it)
                                return@observe
                            }
                        }

                        // A user emission before any tap lands here with a null action, and
                        // gotoSmartPlayerPage then does nothing because mSong is null.
                        SongListAction.PLAY, null -> {
                            this@SongListOfArtistFragment.gotoSmartPlayerPage()
                        }

                        SongListAction.VIDEO -> {
                            // Audio is stopped before the video screen opens, but only while the
                            // player is visible.
                            val isPlayerVisible = this@SongListOfArtistFragment.playerViewModel?.isVisibleData?.value
                            if (isPlayerVisible == true) {
                                playerViewModel?.stop()
                            }

                            mVideo?.id?.let {
                                val intent = Intent(context, VideoActivity::class.java)
                                intent.putExtra("extra_video_id", it)
                                startActivity(intent)
                                return@observe
                            }
                        }
                    }
                } else {
                    showLoginBottomSheetDialogFragment()
                }
            }

            viewModel.activePackageData.observe(viewLifecycleOwner) {
                // No active package leads to the subscription dialog; an active package goes
                // straight to the cut screen.
                if (it == null) {
                    showConfirmSubscriptionDialog()
                } else {
                    gotoCutPage()
                }
            }

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both a RESULT_OK result and the cut request code are needed before the listener is told.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CUT_ACTIVITY) {
                // song cut list has changed ...
                listener?.onSongCutListChanged()
            }
        }
    }

    /**
     * Hands the song and its list (empty when none is stored) to the host, but only while attached
     * and with a song chosen.
     */
    private fun gotoSmartPlayerPage() {
        context?.let {
            mSong?.let { song ->
                mCallback?.gotoSmartPlayerPage(song, mSongList.orEmpty())
            }
        }
    }

    /**
     * Stops playback, builds the intent through CutActivity.startWithUrl and starts it for a
     * result. The result is checked in onActivityResult.
     */
    private fun gotoCutPage() {

        playerViewModel?.stop()

        val cutIntent = context?.let {
            mSong?.let { song ->
                CutActivity.startWithUrl(it, song)
            }
        }

        cutIntent?.let { startActivityForResult(it, REQUEST_CODE_CUT_ACTIVITY) }
    }

    /**
     * Stores only the song, not a list, and routes the cut through the login check.
     */
    override fun gotoCutPage(song: Song) {
        this.mSong = song

        this@SongListOfArtistFragment.songListAction = SongListAction.CUT
        viewModel.checkLoginState()
    }

    /**
     * The play event is logged right away, whatever the login check later decides.
     */
    override fun onToggle(song: Song, songList: List<Song>) {
        this.mSong = song
        this.mSongList = songList

        songListAction = SongListAction.TOGGLE
        viewModel.checkLoginState()

        activity?.let {
            eventsTracker.onPlay(
                it,
                FRAGMENT_NAME,
                "smart_song"
            )
        }
    }

    /**
     * Same flow as onToggle, but the PLAY action opens the smart player page instead of toggling
     * playback in place.
     */
    override fun onPlay(song: Song, songList: List<Song>) {
        songListAction = SongListAction.PLAY

        this.mSong = song
        this.mSongList = songList

        viewModel.checkLoginState()

        activity?.let {
            eventsTracker.onPlay(
                it,
                FRAGMENT_NAME,
                "smart_song"
            )
        }
    }

    /**
     * The video id is read from mVideo once the login check passes.
     */
    override fun onVideoClicked(video: Video) {
        songListAction = SongListAction.VIDEO
        this.mVideo = video
        viewModel.checkLoginState()
    }

    /**
     * Removes any earlier dialog with the same tag in the same transaction, so a single
     * subscription dialog is shown, and adds it to the back stack.
     */
    private fun showConfirmSubscriptionDialog() {
        val ft = childFragmentManager.beginTransaction()

        val prevFragment =
            childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        if (prevFragment != null) {
            ft.remove(prevFragment)
        }
        ft.addToBackStack(null)

        // Create and show the dialog.
        val title = getString(R.string.text_subscribtion_pishvaz_title)
        val message = String.format(getString(R.string.you_need_subscription_to_cut_songs))

        val dialogModel = DialogModel(
            title,
            message,
            dialogMode = DialogMode.TWO_BUTTON,
            positiveButtonClicked = ::onAccept,
            negativeButtonClicked = ::onReject
        )
        val dialogFragment =
            CustomBottomSheetDialogFragment()
        dialogFragment.dialogModel = dialogModel
        dialogFragment.show(ft, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    /**
     * Accepting leads to the package list, where a purchase can be made.
     */
    private fun onAccept(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
        showPackageListBottomSheetDialogFragment()
    }

    private fun onReject(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }

    /**
     * Registers this fragment as the purchase callback, so the purchase results come back to
     * showSuccessfulPurchaseMessage or showUnsuccessfulPurchaseMessage.
     */
    private fun showPackageListBottomSheetDialogFragment() {
        val packageFragment =
            PackageListDialogFragment()
        packageFragment.packageListCallback = this
        NavigationManager.showDialogFragment(
            childFragmentManager,
            packageFragment,
            PackageListDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * Logs the subscription with the package's sku and cost (empty string and 0 as defaults), then
     * resumes the cut with the mSong stored by gotoCutPage(song).
     */
    override fun showSuccessfulPurchaseMessage(pack: Package) {
        activity?.let {
            eventsTracker.onSubscribe(
                it,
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

    override fun showUnsuccessfulPurchaseMessage() {
        this.context?.let {
            binding?.root?.let { v ->
                CustomSnackBar.make(
                    v,
                    getString(R.string.purchase_was_unsuccessful_please_try_again),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Registers this fragment as the login callback, so loginSuccessful or loginFailed is called
     * afterwards.
     */
    private fun showLoginBottomSheetDialogFragment() {
        val loginFragment =
            LoginBottomSheetDialogFragment()
        loginFragment.onLoginCallback = this
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            loginFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * An unauthorized error asks the user to log in again; any other error shows its message, or
     * "Error!" when it has none.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                this.context?.let {
                    binding?.root?.let { v ->
                        CustomSnackBar.make(
                            v,
                            apiError.getErrorMessage() ?: "Error!",
                            Snackbar.LENGTH_LONG,
                            null,
                            R.drawable.ic_error_vector,
                            ContextCompat.getColor(it, R.color.red)
                        )?.show()
                    }
                }
            }
        }
    }

    /**
     * The action name is lowercased for the event, so CUT is logged as "cut" and a null action as
     * "null". The snackbar only reports success; the stored action is not run from here.
     */
    override fun loginSuccessful() {

        activity?.let {
            eventsTracker.onLogin(
                it,
                songListAction.toString().lowercase(Locale.getDefault()),
                FRAGMENT_NAME,
                mSong?.songId ?: 0,
                mSong?.subtitle ?: ""
            )
        }
        this.context?.let {
            binding?.root?.let { v ->
                CustomSnackBar.make(
                    v,
                    getString(R.string.success_login),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_success_tick_vector,
                    ContextCompat.getColor(it, R.color.green)
                )?.show()
            }
        }
    }

    override fun loginFailed() {
        this.context?.let {
            binding?.root?.let { v ->
                CustomSnackBar.make(
                    v,
                    getString(R.string.error_failed_login),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * The snackbar is indefinite, so it stays until it is dismissed.
     */
    override fun onNoNetworkConnection() {
        this.context?.let {
            binding?.root?.let { v ->
                CustomSnackBar.make(
                    v,
                    getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Asks for the next page when the first visible position plus the number of laid-out children
     * is no more than totalCount. For example, 10 + 8 = 18 <= 30 loads more, while 18 against a
     * totalCount of 15 does not.
     */
    fun onLoadMore() {
        val layoutManager = binding?.rvSongList?.layoutManager as LinearLayoutManager

        val childCount = layoutManager.childCount

        val shouldLoadMore = layoutManager.findFirstVisibleItemPosition() + childCount <= viewModel
            .totalCount

        if (shouldLoadMore) {
            viewModel.loadMoreItems()
        }
    }

    /**
     * The adapters are dropped together with the view; onViewCreated makes new ones.
     */
    override fun onDestroyView() {
        mAdapter = null
        mVideoAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        mCallback = null
        super.onDestroy()
    }

    /**
     * Kept in songListAction between a tap and the login check, and logged in lowercase when a
     * login succeeds.
     */
    enum class SongListAction {
        PLAY,
        CUT,
        TOGGLE,
        VIDEO
    }
}
