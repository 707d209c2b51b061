/*
 * Plays one song cut, shows its progress and cover art, and lets the user set the cut as a ring
 * back tone, alone or for groups. The host activity supplies a shared SongPlayerViewModel through
 * OnSongPlayerCallback, and onAttach must store that callback before onViewCreated reads the
 * model. The arguments bundle gives the starting SongCut and the playlist, which go to the player;
 * the player's LiveData then drives the seek bar, times, toggle icon, title and cut list. A
 * subscribe request goes through the confirm dialog to setCutAsRingBackTone. Success reaches
 * isSubscribedData, while onErrorHappened opens the login or purchase sheets, whose callbacks send
 * the same request again.
 */
package galbezo.ir.app.journey.presentation.player.songcutplayer

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar

import androidx.lifecycle.Observer

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSongCutPlayerBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.GroupMode
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.group.GroupsBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPurchaseTypeCallback
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.PurchaseTypeBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.player.OnSongPlayerCallback
import galbezo.ir.app.journey.presentation.player.smart.OnCutListInteractionListener
import galbezo.ir.app.journey.presentation.player.smart.PlayerDefaultCutListAdapter
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.snackBar
import galbezo.ir.app.journey.util.snackBarWithOkAction
import galbezo.ir.app.journey.util.toast
import galbezo.ir.app.journey.util.trackhelper.EventsTracker

import coil.Coil
import coil.request.LoadRequestBuilder
import coil.transform.BlurTransformation

import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.ASong
import com.android.player.utils.OnSwipeTouchListener

import org.jetbrains.anko.bundleOf
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import androidx.recyclerview.widget.RecyclerView

/**
 * Acts as the cut list's listener and as the callback for the login and purchase-type sheets, so
 * taps and results from those sheets come back here.
 */
class SongCutPlayerFragment
    : BaseFragment<SongCutPlayerViewModel, FragmentSongCutPlayerBinding>(),
        OnCutListInteractionListener,
        OnLoginResponseListener,
        OnPurchaseTypeCallback {

    companion object {
        /**
         * Page name sent with the page-view, login and subscribe tracking events.
         */
        private const val SONG_CUT_PLAYER_PAGE = "SongCutPlayerPage"
        val TAG: String = SongCutPlayerFragment::class.java.name
        val FRAGMENT_NAME: String = SongCutPlayerFragment::class.java.simpleName
    }

    // Comes from the arguments, then is replaced each time the player emits a SongCut; while it is
    // null, the subscribe and group actions have no song to send.
    private var currentSong: SongCut? = null

    private var mCallback: OnSongPlayerCallback? = null

    // Its size gates next and previous: skipping happens only when it holds more than one song.
    private var mSongList: List<ASong>? = null

    // Taken from the host rather than created here, so the observers below show the host's player.
    private var playerViewModel: SongPlayerViewModel? = null

    override val viewModel by viewModel<SongCutPlayerViewModel>()

    // Looked up in Koin's global context on every access, not cached.
    private val eventsTracker: EventsTracker
        get() = GlobalContext.get().get()

    // Built with this fragment as its listener, so taps on a cut arrive in onSongCutClicked.
    private var mDefaultCutListAdapter = PlayerDefaultCutListAdapter(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnSongPlayerCallback) {
            mCallback = context
        } else {
            // Fails at attach time, because every player action later goes through mCallback.
            throw ClassCastException("$context must implement OnSongPlayerCallback!")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.activity?.let {
            eventsTracker.onViewPage(it, SONG_CUT_PLAYER_PAGE)
        }

        // Null if the host gives no model; every later player call uses safe calls, so the screen
        // then stays inert.
        playerViewModel = mCallback?.viewPlayerModel

        arguments?.let { bundle ->
            if (bundle.containsKey(SongCut::class.java.name)) {
                currentSong = bundle.get(SongCut::class.java.name) as SongCut
                playerViewModel?.let { playerViewModel ->
                    playerViewModel.stop()
                    playerViewModel.setData(currentSong as ASong)
                }
            }

            if (bundle.containsKey("SONG_LIST_KEY")) {
                mSongList = bundle.getParcelableArrayList("SONG_LIST_KEY")
            }
        }

        currentSong?.let { currentSong ->
            Handler().postDelayed({ mCallback?.playList(mSongList ?: emptyList(), currentSong) }, 10)

            this.activity?.let {
                eventsTracker.onPlaySongCut(it, currentSong)
            }
        }

        // setHasStableIds throws once the adapter has observers, so it is set only when not yet
        // true, for example when the view is created again.
        if (!mDefaultCutListAdapter.hasStableIds()) {
            mDefaultCutListAdapter.setHasStableIds(true)
        }
        binding?.root?.findViewById<RecyclerView>(R.id.songCutPlayerCutListRecyclerView)?.adapter = mDefaultCutListAdapter

        // An empty list leaves the title and list at their layout visibility, but the adapter
        // still receives it.
        mSongList?.let { songList ->
            if (songList.isNotEmpty()) {
                binding?.root?.findViewById<View>(R.id.songCutPlayerCutListTitleTextView)?.visibility = View.VISIBLE
                binding?.root?.findViewById<View>(R.id.songCutPlayerCutListRecyclerView)?.visibility = View.VISIBLE
            }
            // The adapter receives the list as MutableList<SongCut>, so its items are expected to
            // be SongCuts.
            mDefaultCutListAdapter.defaultCutList = songList as MutableList<SongCut>
        }

        // The emitted value is ignored: any emission counts as a successful subscription, which is
        // tracked and confirmed with a snackbar.
        viewModel.isSubscribedData().observe(viewLifecycleOwner, Observer { _ ->

            activity?.let { baseActivity ->
                currentSong?.let { song ->
                    eventsTracker.setSongCut(baseActivity, song)
                }
            }

            binding?.btnSelectRbt?.snackBarWithOkAction(getString(R.string.your_song_was_selected_as_pishvaz))
        })

        playerViewModel?.songDurationTextData?.observe(viewLifecycleOwner, Observer {
            binding?.tvTotalTime?.text = it
        })

        // Duration sets the seek bar's max and position sets its progress, so both must use the
        // same unit.
        playerViewModel?.songDurationData?.observe(viewLifecycleOwner, Observer {
            binding?.sbProgress?.max = it
        })

        playerViewModel?.songPositionTextData?.observe(viewLifecycleOwner, Observer {
            binding?.tvPassedTime?.text = it
        })

        playerViewModel?.songPositionData?.observe(viewLifecycleOwner, Observer {
            binding?.sbProgress?.progress = it
        })

        playerViewModel?.isPlayData()?.observe(viewLifecycleOwner, Observer<Boolean> { isPlaying ->
            val resId = if (isPlaying) R.drawable.ic_pause_36px_vector else R.drawable.ic_play_36px_vector
            binding?.ivToggle?.setImageResource(resId)
        })

        // A non-SongCut song shows a null title, and currentSong keeps the last SongCut, so
        // subscribing still targets that cut; the adapter is told which item is playing.
        playerViewModel?.playerData?.observe(viewLifecycleOwner, Observer { aSong ->
            loadInitialData((aSong as? SongCut)?.song, aSong.artist, aSong.clipArt)

            if (aSong is SongCut) {
                currentSong = aSong
            }

            mDefaultCutListAdapter.updateSongStatus(aSong)
        })

        binding?.ivToggle?.setOnClickListener {
            playerViewModel?.toggle()
        }

        binding?.btnSelectRbt?.setOnClickListener {
            showConfirmSubscriptionDialog()
        }

        binding?.root?.findViewById<View>(R.id.songCutSelectAsPishvazForGroupsTextView)?.setOnClickListener {
            showGroupsBottomSheetDialog()
        }

        binding?.sbProgress?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(p0: SeekBar?) {


            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Position updates from songPositionData also fire this listener; seeking only on
                // user drags keeps those updates from seeking back into the player.
                if (fromUser) {
                    playerViewModel?.seekTo(progress)
                }
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {


            }
        })

        binding?.ivNext?.setOnClickListener {
            // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 1; a null list
            // or a single song (1 > 1 is false) does nothing.
            if (mSongList?.size ?: 0 > 1) {
                mCallback?.skipToNextSong()
            }
        }

        binding?.ivPrevious?.setOnClickListener {
            if (mSongList?.size ?: 0 > 1) {
                mCallback?.skipToPreviousSong()
            }
        }

        // Swiping left skips to the next song and swiping right to the previous one, with the same
        // size check as the buttons.
        binding?.containerBackground?.setOnTouchListener(object : OnSwipeTouchListener(context) {

            override fun onSwipeLeft() {
                if (mSongList?.size ?: 0 > 1) {
                    mCallback?.skipToNextSong()
                }
            }

            override fun onSwipeRight() {
                if (mSongList?.size ?: 0 > 1) {
                    mCallback?.skipToPreviousSong()
                }
            }

            override fun onClick() {

            }
        })
    }

    // Opens the groups sheet in CUT mode with the current cut, which may be null.
    private fun showGroupsBottomSheetDialog() {
        val ft = childFragmentManager.beginTransaction()
        GroupsBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                    GroupMode::class.java.name to GroupMode.CUT,
                    SongCut::class.java.name to currentSong
            )
            show(ft, GroupsBottomSheetDialogFragment.FRAGMENT_NAME)
        }
    }

    private fun showConfirmSubscriptionDialog() {
        val transaction = childFragmentManager.beginTransaction()
        // Removes any open confirm dialog in the same transaction, so only one is shown at a time.
        childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)?.let {
            transaction.remove(it)
        }

        // Adding to the back stack lets Back pop the dialog's transaction.
        transaction.addToBackStack(null)

        val dialogModel = DialogModel(
                title = getString(R.string.text_subscribtion_pishvaz_title),
                description = String.format(getString(R.string.text_subscription_smart_cut_song_description_as_ring_back_tone), currentSong?.song
                        ?: ""),
                dialogMode = DialogMode.TWO_BUTTON,
                positiveButtonClicked = this::onAccept,
                negativeButtonClicked = this::onReject
        )

        CustomBottomSheetDialogFragment().apply {
            this.dialogModel = dialogModel
            this.show(transaction, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        }
    }

    // Sends no request when the cut has no subscribeUrl; the result arrives later through
    // isSubscribedData or onErrorHappened.
    private fun onAccept(dialogFragment: CustomBottomSheetDialogFragment): Unit {
        dialogFragment.dismiss()
        currentSong?.subscribeUrl?.let {
            viewModel.setCutAsRingBackTone(it)
        }
    }

    private fun onReject(dialogFragment: CustomBottomSheetDialogFragment) {
        dialogFragment.dismiss()
    }


    // Loads the same image twice: as is into the avatar, and blurred as the container background.
    private fun loadInitialData(title: String?, singerName: String?, image: String?) {
        binding?.tvTitle?.text = (String.format(getString(R.string.cut_song_player_title), title))
        binding?.tvSingerName?.text = singerName

        // Returns early once the binding is gone, which also skips the background load.
        val imageView = binding?.ivAvatar ?: return
        val imageLoader = Coil.loader()
        val imageRequest = LoadRequestBuilder(imageView.context, imageLoader.defaults).data(image)
        imageRequest.target(imageView)
        imageRequest.placeholder(R.color.blueGray)
        imageRequest.error(R.color.blueGray)
        imageLoader.load(imageRequest.build())

        context?.let { context ->
            // Blurred copy of the cover as the container background
            val backgroundLoader = Coil.loader()
            val backgroundRequest = LoadRequestBuilder(context, backgroundLoader.defaults).data(image)
            // The blur is added only on API 18 and later; older devices get the unblurred image as
            // background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                backgroundRequest.transformations(BlurTransformation(context, 20f, 8f))
            }
            // Only success is handled, so a failed load keeps the previous background.
            backgroundRequest.target(
                    onSuccess = {
                        binding?.containerBackground?.background = it
                    }
            )
            backgroundLoader.load(backgroundRequest.build())
        }
    }

    private fun showLoginBottomSheetDialogFragment() {
        NavigationManager.showBottomSheetDialogFragment(childFragmentManager, LoginBottomSheetDialogFragment().apply {
            onLoginCallback = this@SongCutPlayerFragment
        }, LoginBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    private fun showPackageListBottomSheetDialogFragment() {
        NavigationManager.showBottomSheetDialogFragment(childFragmentManager, PurchaseTypeBottomSheetDialogFragment().apply {
            purchaseTypeCallback = this@SongCutPlayerFragment
        }, PurchaseTypeBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    // UNAUTHORIZED opens login; NO_SUBSCRIPTION or BAD_RESPONSE opens purchase options; any other
    // error shows its message, or nothing when the message is null.
    override fun onErrorHappened(apiError: ErrorModel) {
        if (apiError.errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED) {
            showLoginBottomSheetDialogFragment()
        } else if (apiError.errorStatus == ErrorModel.ErrorStatus.NO_SUBSCRIPTION || apiError.errorStatus == ErrorModel.ErrorStatus.BAD_RESPONSE) {
            showPackageListBottomSheetDialogFragment()
        } else {
            apiError.getErrorMessage()?.let {
                binding?.root?.snackBarWithOkAction(it)
            }
        }
    }

    // Tracks the login with 0 and "" when there is no cut, then sends the subscription request
    // again.
    override fun loginSuccessful() {
        activity?.let {
            eventsTracker.onLogin(it, "set_rbt", SONG_CUT_PLAYER_PAGE, currentSong?.id
                    ?: 0, currentSong?.song ?: "")
        }
        currentSong?.subscribeUrl?.let {
            viewModel.setCutAsRingBackTone(it)
        }
    }

    override fun loginFailed() {
        binding?.root?.snackBarWithOkAction(getString(R.string.error_failed_login))
    }

    override fun onNoNetworkConnection() {
        binding?.root?.snackBar(getString(R.string.no_internet_connection))
    }

    // Passes the tap to the activity's player, which must be a BaseSongPlayerActivity or the cast
    // throws; the flag and list arguments are not used.
    override fun onSongCutClicked(songCut: SongCut, isUserCreated: Boolean, list: List<SongCut>) {
        (activity as BaseSongPlayerActivity).songPlayerViewModel.toggle(songCut)
    }

    // Tracks the purchase, with empty or zero values for a missing package or cut, then sends the
    // subscription request again and shows a welcome toast.
    fun showSuccessfulPurchaseMessage(pack: Package?) {
        activity?.let {
            eventsTracker.onSubscribe(it, pack?.sku
                    ?: "", pack?.cost ?: 0, "set_rbt", SONG_CUT_PLAYER_PAGE, currentSong?.id
                    ?: 0, currentSong?.song ?: "")
        }
        currentSong?.subscribeUrl?.let {
            viewModel.setCutAsRingBackTone(it)
        }
        context?.toast(getString(R.string.welcome_to_vip_part))
    }

    fun showUnsuccessfulPurchaseMessage() {
        context?.toast(getString(R.string.purchase_was_unsuccessful_please_try_again))
    }

    // Intentionally does nothing; the purchase result arrives through
    // showSuccessfulPurchaseMessage or showUnsuccessfulPurchaseMessage.
    override fun onSubmit(purchaseType: Int) {}

    // Taps on disabled cuts are ignored.
    override fun onDisabledCutClicked(cut: SongCut) {}
}
