/*
 * Runs the smart player screen for one song. It plays that song, lists its default and user-made
 * cuts, and handles liking, adding to a playlist and setting the song as RBT. onViewCreated reads
 * the fragment arguments and starts playback through the host activity's shared
 * SongPlayerViewModel. It then hands the binding and this fragment to observer and click-listener
 * classes that react to SmartPlayerViewModel LiveData. Results from the login, package list,
 * playlist and confirmation dialogs come back through the implemented callback interfaces. Most of
 * these paths end in a SmartPlayerViewModel call or a CustomSnackBar on the root view. The host
 * must implement OnMainActivityCallback, and the activity must be a BaseSongPlayerActivity.
 */
package galbezo.ir.app.journey.presentation.player.smart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.Rate
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback
import galbezo.ir.app.journey.presentation.packagelist.PackageListDialogFragment
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.presentation.profile.playlist.selectplaylist.SelectPlaylistBottomSheetFragment
import galbezo.ir.app.journey.presentation.profile.playlist.selectplaylist.SelectPlaylistCallback
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.onSwipeRefresh
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import coil.api.load
import coil.transform.BlurTransformation
import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.ASong
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Dialog fragment that takes callbacks from the cut lists, login, package purchase and playlist
 * selection, so each child dialog it opens reports back here.
 */
@AndroidEntryPoint
class SmartPlayerDialogFragment : Hilt_SmartPlayerDialogFragment<SmartPlayerViewModel, FragmentSmartPlayerBinding>(), OnCutListInteractionListener,
    OnLoginResponseListener, OnPackageListCallback, SelectPlaylistCallback {

    /**
     * Set in onAttach and cleared in onDestroy; onSongCutClicked uses it to open the cut player
     * page.
     */
    private var mCallback: OnMainActivityCallback? = null
    /**
     * Created in onViewCreated and nulled in onDestroyView, so outside a live view this is null.
     */
    var mDefaultCutListAdapter: PlayerDefaultCutListAdapter? = null
    var mUserCutListAdapter: PlayerUserCutListAdapter? = null
    var playerViewModel: SongPlayerViewModel? = null
    /**
     * Taken from the arguments and null when none was passed. Most actions below silently do
     * nothing without it. Its id is used for cuts and RBT, while its songId is used for playlists
     * and play links.
     */
    var mSong: Song? = null
    var mSongList: List<ASong>? = null
    /**
     * Kept so onDestroyView can cancel the collection, because it runs in viewModelScope, which
     * outlives the view.
     */
    private var swipeRefreshJob: Job? = null
    var likeTappedOnce = false
    var currentSong: ASong? = null
    /**
     * Set only when this fragment itself started playback from an argument Song.
     */
    var weStartedThePlayer = false
    /**
     * Recorded on every cut click; nothing in this class reads it back.
     */
    private var selectedSongCutToPlay: SongCut? = null

    override val viewModel: SmartPlayerViewModel by viewModels()

    val layoutId = R.layout.fragment_smart_player

    /**
     * Injected by Hilt during super.onAttach, so it can be used from onViewCreated onward.
     */
    @Inject lateinit var eventsTracker: EventsTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainActivityCallback) {
            mCallback = context
        } else {
            // Failing here makes a missing host contract show up at attach time rather than on the
            // first cut click.
            throw ClassCastException("$context must implement OnMainActivityCallback!")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            eventsTracker.onViewPage(it, SMART_PLAYER_PAGE)
        }

        // The cast requires the activity to be a BaseSongPlayerActivity, otherwise it throws.
        // Clearing the shared player list comes before playSongWithList below, so the new queue
        // does not mix with the previous screen's queue.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel?.apply {
            clearPlayerList()
        }

        // Arguments are keyed by class name: a Song under Song's class name and a song id under
        // Int's class name. The id only triggers loadSongDetails; it does not start playback.
        arguments?.run {
            if (containsKey(Song::class.java.name)) {
                mSong = get(Song::class.java.name) as Song
            }
            if (containsKey(Int::class.java.name)) {
                val songId = get(Int::class.java.name) as Int
                viewModel.loadSongDetails(songId)
            }
            if (containsKey("SONG_LIST_KEY")) {
                mSongList = getParcelableArrayList("SONG_LIST_KEY")
            }

            mSong?.let { song ->
                weStartedThePlayer = true
                // With only a Song argument, the queue is listOf(song); with a SONG_LIST_KEY list,
                // the song starts inside that list.
                playerViewModel?.playSongWithList(mSongList ?: listOf(song), song)
            }
        }

        binding?.run {
            smartViewModel = viewModel
            songPlayerViewModel = playerViewModel

            ivBack.setSafeOnClickListener {
                dismiss()
            }

            frameAnchor.setOnClickListener(LikeClickListener(this@SmartPlayerDialogFragment))

            ivPlaylist.setSafeOnClickListener {
                mSong?.let {
                    showSelectPlaylistBottomSheet(it.songId)
                }
            }

            // The like animation plays only when the current rate is not LIKE, so unliking does
            // not play it. changeSongLikeStatus runs in both cases.
            ivLike.setSafeOnClickListener {
                val alreadyLiked =
                    viewModel.songRate.value?.statusMode == Rate.StatusMode.LIKE
                if (!alreadyLiked) likeMotionAnimation()
                viewModel.changeSongLikeStatus()
            }

            // debounce(5000L) emits only after five quiet seconds. Three swipes within two seconds
            // give one refresh, about five seconds after the last swipe.
            swipeRefreshJob = refreshLayout.onSwipeRefresh()
                .debounce(5000L)
                .onEach { refreshSmartPlayer(this, this@SmartPlayerDialogFragment) }
                .launchIn(viewModel.viewModelScope)

            mDefaultCutListAdapter = PlayerDefaultCutListAdapter(
                listener = this@SmartPlayerDialogFragment
            )
            mUserCutListAdapter = PlayerUserCutListAdapter(
                listener = this@SmartPlayerDialogFragment
            )

            rvDefaultCut.run {
                setHasFixedSize(true)
                adapter = mDefaultCutListAdapter
            }

            rvUserCut.run {
                setHasFixedSize(true)
                adapter = mUserCutListAdapter
            }

            // The cut button starts disabled.
            ivCut.isEnabled = false

            // Premium songs go straight to the package list; other songs first get a confirmation
            // dialog whose accept path calls setSongAsRBT.
            btnSelectRbt.setSafeOnClickListener {
                eventsTracker.onSetAsPishvaz(TAG)
                if (mSong?.isPremium == true) {
                    showPackageListBottomSheetDialogFragment()
                } else showConfirmSubscriptionDialog()
            }

            ivNext.setOnClickListener(NextSongClickListener(this, this@SmartPlayerDialogFragment))
            ivPrevious.setOnClickListener(PreviousSongClickListener(this, this@SmartPlayerDialogFragment))

            sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Seeking only on user drags keeps programmatic progress updates from the
                    // position observer from being sent back to the player as seeks.
                    if (fromUser) playerViewModel?.seekTo(progress.toLong())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

            // Every observer gets the binding and this fragment and is bound to
            // viewLifecycleOwner, so updates stop once the view is destroyed.
            with(viewModel) {
                isLikedSuccessful.observe(
                    viewLifecycleOwner,
                    SmartLikeObserver(
                        this,
                        this@run,
                        this@SmartPlayerDialogFragment
                    )
                )

                songRate.observe(viewLifecycleOwner, LikeCountObserver(this@run, this@SmartPlayerDialogFragment))

                defaultCutListData.observe(
                    viewLifecycleOwner,
                    SongCutsObserver(
                        this@run,
                        this@SmartPlayerDialogFragment
                    )
                )

                userCutListData.observe(
                    viewLifecycleOwner,
                    UserCutsObserver(
                        this@run,
                        this@SmartPlayerDialogFragment
                    )
                )

                isSubscribedData.observe(
                    viewLifecycleOwner,
                    SmartSelectObserver(
                        this@run,
                        this@SmartPlayerDialogFragment
                    )
                )

                songDetails.observe(viewLifecycleOwner, SmartSongObserver(this@run, this@SmartPlayerDialogFragment))

                isLoadingData.observe(viewLifecycleOwner, SmartLoadingObserver(this@run, this@SmartPlayerDialogFragment))

                playLinkData.observe(viewLifecycleOwner, PlayLinkObserver(this@run, this@SmartPlayerDialogFragment))
            }

            // If the activity has no SongPlayerViewModel, none of the playback observers is
            // registered and ivToggle gets no click listener.
            playerViewModel?.let { songPlayer ->
                songPlayer.songDurationInfo.observe(viewLifecycleOwner, SongDurationObserver(this, this@SmartPlayerDialogFragment))
                songPlayer.songPositionInfo.observe(viewLifecycleOwner, SongPositionObserver(this, this@SmartPlayerDialogFragment))
                songPlayer.songPlayingInfo.observe(viewLifecycleOwner, SongPlayingObserver(this, this@SmartPlayerDialogFragment))
                songPlayer.playerData.observe(viewLifecycleOwner, CurrentSongObserver(this, this@SmartPlayerDialogFragment))


                ivToggle.setOnClickListener(ToggleClickListener(songPlayer, this, this@SmartPlayerDialogFragment))
            }

        }

    }

    /**
     * Plays motionLike's transition from state1 to state2; it does nothing when the binding is
     * gone.
     */
    fun likeMotionAnimation() {
        binding?.motionLike?.run {
            setTransition(R.id.state1, R.id.state2)
            transitionToEnd()
        }
    }

    /**
     * Any dialog already shown under the same tag is removed in the same transaction, so only one
     * confirmation sheet exists at a time. The addToBackStack call lets back pop the transaction.
     */
    fun showCutSubscriptionDialog() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val prevFragment = childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        if (prevFragment != null) {
            fragmentTransaction.remove(prevFragment)
        }
        fragmentTransaction.addToBackStack(null)
        val dialogTitle = getString(R.string.text_subscribtion_pishvaz_title)
        val message = String.format(getString(R.string.you_need_subscription_to_cut_songs))
        val dialogModel =
            DialogModel(
                title = dialogTitle,
                description = message,
                dialogMode = DialogMode.TWO_BUTTON,
                positiveButtonClicked = ::onAcceptCut,
                negativeButtonClicked = ::onRejectCut
            )

        CustomBottomSheetDialogFragment().apply {
            this.dialogModel = dialogModel
        }.show(fragmentTransaction, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    /**
     * Accepting closes the sheet and opens the package list, where a successful purchase continues
     * in showSuccessfulPurchaseMessage.
     */
    private fun onAcceptCut(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) =
        bottomSheetDialogFragment.run {
            dismiss()
            showPackageListBottomSheetDialogFragment()
        }

    private fun onRejectCut(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) =
        bottomSheetDialogFragment.run {
            dismiss()
        }

    /**
     * Anchored under tvDemo. requireContext throws if this runs while the fragment is detached.
     */
    fun showDemoTooltip() {
        SimpleTooltip.Builder(context)
            .anchorView(binding?.tvDemo)
            .text(context?.getString(R.string.premium_message))
            .gravity(Gravity.BOTTOM)
            .animated(true)
            .arrowColor(ContextCompat.getColor(requireContext(), R.color.white))
            .transparentOverlay(true)
            .contentView(R.layout.tooltip_custom, R.id.tool_tip_text_view)
            .build()
            .show()
    }

    /**
     * Reloads only the default cuts, keyed by mSong.id; without a song nothing happens.
     */
    fun onRefresh() {
        mSong?.id?.let {
            viewModel.loadDefaultCutList(it)
        }
    }

    fun showConfirmSubscriptionDialog() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val prevFragment = childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        if (prevFragment != null) {
            fragmentTransaction.remove(prevFragment)
        }
        fragmentTransaction.addToBackStack(null)
        val dialogTitle = getString(R.string.text_subscribtion_pishvaz_title)
        // The song subtitle fills the format placeholder; a null subtitle formats as the text
        // null.
        val message = String.format(
            getString(R.string.text_subscription_smart_song_description_as_ring_back_tone),
            mSong?.subtitle
        )
        val dialogModel =
            DialogModel(
                title = dialogTitle,
                description = message,
                dialogMode = DialogMode.TWO_BUTTON,
                positiveButtonClicked = ::onAccept,
                negativeButtonClicked = ::onReject
            )

        CustomBottomSheetDialogFragment().apply {
            this.dialogModel = dialogModel
        }.show(fragmentTransaction, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    /**
     * The sheet is dismissed first, then RBT is requested for mSong.id; with no song only the
     * dismissal happens.
     */
    private fun onAccept(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) =
        bottomSheetDialogFragment.run {
            dismiss()
            mSong?.id?.let {
                this@SmartPlayerDialogFragment.viewModel.setSongAsRBT(it)
            }
        }

    private fun onReject(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) =
        bottomSheetDialogFragment.run {
            dismiss()
        }

    /**
     * Takes the song's songId, not its id, as the playlist target.
     */
    private fun showSelectPlaylistBottomSheet(songId: Int) {
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            SelectPlaylistBottomSheetFragment().apply {
                selectPlaylistCallback = this@SmartPlayerDialogFragment
                this.songId = songId
            },
            SelectPlaylistBottomSheetFragment.FRAGMENT_NAME
        )
    }

    /**
     * Called by the playlist sheet after a successful add; shows a green snackbar naming the
     * playlist, skipped if the fragment has no context or view.
     */
    override fun addedToPlaylist(playlistName: String) {
        context?.let { context ->
            binding?.root?.let {
                CustomSnackBar.make(
                    it,
                    getString(R.string.successfully_added_to_playlist, playlistName),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_success_tick_vector,
                    ContextCompat.getColor(context, R.color.green)
                )?.show()
            }
        }
    }

    /**
     * Only an OK result with REQUEST_CODE_FOR_CUT_ACTIVITY reloads the default cut list; any other
     * result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FOR_CUT_ACTIVITY) {
            mSong?.id?.let {
                viewModel.loadDefaultCutList(it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_info_song_player -> {
                showInfoDialog()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Unlike the confirmation dialogs, this does not remove an earlier sheet or add to the back
     * stack. Html.fromHtml(...).toString() keeps only the text of the markup, not its styling.
     */
    private fun showInfoDialog() {
        CustomBottomSheetDialogFragment().apply {
            dialogModel = DialogModel(
                title = this@SmartPlayerDialogFragment.getString(R.string.song_page),
                description = Html.fromHtml(this@SmartPlayerDialogFragment.getString(R.string.song_page_info_text)).toString(),
                dialogMode = DialogMode.NONE,
                negativeButtonClicked = ::onClose
            )
        }.show(childFragmentManager.beginTransaction(), CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        eventsTracker.onHelpClick(FRAGMENT_NAME)
    }

    private fun onClose(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) =
        bottomSheetDialogFragment.run {
            dismiss()
        }

    /**
     * Shows a yellow warning snackbar for a cut that cannot be played yet.
     */
    override fun onDisabledCutClicked(songCut: SongCut) {
        context?.let { context ->
            binding?.root?.let {
                CustomSnackBar.make(
                    it,
                    getString(R.string.song_cut_pending_upload_in_server),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_warning_vector,
                    ContextCompat.getColor(context, R.color.yellow)
                )?.show()
            }
        }
    }

    /**
     * The clicked cut is passed as is, but the list handed to the cut player keeps only cuts with
     * a non-null toneCode.
     */
    override fun onSongCutClicked(songCut: SongCut, isUserCreated: Boolean, list: List<SongCut>) {
        selectedSongCutToPlay = songCut
        mCallback?.gotoCutPlayerPage(songCut, list.filter { it.toneCode != null })

        activity?.let {
            eventsTracker.onPlay(it, FRAGMENT_NAME, "smart_cut")
        }
    }

    private fun showLoginBottomSheetDialogFragment() {
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            LoginBottomSheetDialogFragment().apply {
                onLoginCallback = this@SmartPlayerDialogFragment
            },
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * Routing by error status: UNAUTHORIZED opens login, NO_SUBSCRIPTION opens the package list,
     * and anything else shows the error text, or Error! when it has none.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        Log.d(TAG, "onErrorHappened() called with: apiError = $apiError")
        when {
            apiError.errorStatus === ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            apiError.errorStatus === ErrorModel.ErrorStatus.NO_SUBSCRIPTION -> {
                showPackageListBottomSheetDialogFragment()
            }
            else -> {
                context?.let { context ->
                    binding?.root?.let {
                        CustomSnackBar.make(
                            it,
                            apiError.getErrorMessage() ?: "Error!",
                            Snackbar.LENGTH_LONG,
                            null,
                            R.drawable.ic_error_vector,
                            ContextCompat.getColor(context, R.color.red)
                        )?.show()
                    }
                }

            }
        }
    }

    /**
     * Logs the login with id 0 and empty subtitle as fallbacks. It then always requests RBT for
     * the current song, whatever flow opened the login sheet.
     */
    override fun loginSuccessful() {
        activity?.let {
            eventsTracker.onLogin(
                it,
                "play",
                SMART_PLAYER_PAGE,
                mSong?.id ?: 0,
                mSong?.subtitle ?: ""
            )
        }
        mSong?.id?.let {
            viewModel.setSongAsRBT(it)
        }
    }

    override fun loginFailed() {
        context?.let { context ->
            binding?.root?.let {
                CustomSnackBar.make(
                    it,
                    getString(R.string.error_failed_login),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Fills the title and singer, then loads the image with a 20f blur radius and 8f sampling. The
     * custom target sets the loaded drawable itself, clearing tint and color filter first so the
     * blurred image shows untinted.
     */
    fun loadInitialData(
        title: String?,
        singerName: String?,
        image: String?
    ) {
        binding?.run {
            tvTitle.text = title
            tvSinger.text = singerName

            ivAvatar.run {
                load(image) {
                    crossfade(250)
                    placeholder(R.color.taupeGray)
                    error(R.color.taupeGray)
                    this@SmartPlayerDialogFragment.context?.let {
                        transformations(BlurTransformation(it, 20f, 8f))
                    }

                    target { result ->
                        ivAvatar.run {
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            imageTintList = null
                            colorFilter = null
                            setImageDrawable(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * The package list reports back through showSuccessfulPurchaseMessage or
     * showUnsuccessfulPurchaseMessage on this fragment.
     */
    private fun showPackageListBottomSheetDialogFragment() {
        NavigationManager.showDialogFragment(
            childFragmentManager,
            PackageListDialogFragment().apply {
                setPackageListCallback(this@SmartPlayerDialogFragment)
            },
            PackageListDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * After a purchase, playback stops, a new play link is fetched by songId and RBT is requested
     * by id. The subscription is then logged with empty sku, zero cost and zero id as fallbacks.
     */
    override fun showSuccessfulPurchaseMessage(pack: Package) {
        playerViewModel?.stopPlayingSong()

        mSong?.songId?.let {
            viewModel.getPlayLink(it)
        }

        mSong?.id?.let {
            viewModel.setSongAsRBT(it)
        }

        activity?.let {
            eventsTracker.onSubscribe(
                it,
                pack?.sku ?: "",
                pack?.cost ?: 0,
                "play",
                SMART_PLAYER_PAGE,
                mSong?.id ?: 0,
                mSong?.subtitle ?: ""
            )
        }
    }

    override fun showUnsuccessfulPurchaseMessage() {
        context?.let { context ->
            binding?.root?.let {
                CustomSnackBar.make(
                    it,
                    getString(R.string.purchase_was_unsuccessful_please_try_again),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Adapters are dropped and the refresh collection is cancelled before super, because that job
     * lives in viewModelScope and would otherwise keep running without a view.
     */
    override fun onDestroyView() {
        mDefaultCutListAdapter = null
        mUserCutListAdapter = null
        swipeRefreshJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Releases the host callback to match the assignment in onAttach.
     */
    override fun onDestroy() {
        mCallback = null
        super.onDestroy()
    }

    /**
     * TAG is the full class name used for logging and the RBT event, and FRAGMENT_NAME is the
     * simple name used for other events. REQUEST_CODE_FOR_CUT_ACTIVITY is the only request code
     * onActivityResult acts on.
     */
    companion object {
        val TAG: String = SmartPlayerDialogFragment::class.java.name
        val FRAGMENT_NAME: String = SmartPlayerDialogFragment::class.java.simpleName
        private const val SMART_PLAYER_PAGE = "SmartPlayerPage"
        internal const val REQUEST_CODE_FOR_CUT_ACTIVITY = 12512
    }

    var shouldFetchData = true
}
