/*
 * Plays one song through a player view model borrowed from the host activity, shows that song's
 * default and user cut lists, and lets the user set it as a ring-back tone, subscribe, or pick
 * groups. The host is captured in onAttach and the player model is read from it in onCreate.
 * onViewCreated reads the Song from the arguments, resets the player and requests a play link. The
 * response picks a full or preview URL, marks the song premium or not, unlocks the controls and
 * starts playback. Server errors lead to the login or purchase dialogs, and their success
 * callbacks come back here and call setSongAsRBT again.
 */
package galbezo.ir.app.journey.presentation.player.smart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.GroupMode
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.base.NavigationListener
import galbezo.ir.app.journey.presentation.cut.CutActivity
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.group.GroupsBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPurchaseTypeCallback
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.PurchaseTypeBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.player.OnSongPlayerCallback
import galbezo.ir.app.journey.presentation.packagelist.PackageListDialogFragment
import galbezo.ir.app.journey.presentation.player.songcutplayer.SongCutPlayerFragment
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import galbezo.ir.app.journey.util.onSwipeRefresh
import galbezo.ir.app.journey.util.snackBar
import galbezo.ir.app.journey.util.snackBarWithOkAction
import galbezo.ir.app.journey.util.toast

import coil.Coil
import coil.request.LoadRequestBuilder
import coil.target.Target
import coil.transform.BlurTransformation

import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.ASong
import com.android.player.utils.OnSwipeTouchListener

import it.sephiroth.android.library.tooltip.Tooltip

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.jetbrains.anko.bundleOf
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * Several listener interfaces are implemented so the cut adapters and the login and purchase
 * dialogs can be handed this fragment as their callback.
 */
class SmartPlayerFragment : BaseFragment<SmartPlayerViewModel, FragmentSmartPlayerBinding>(),
    OnCutListInteractionListener, OnLoginResponseListener, OnPurchaseTypeCallback, OnPackageListCallback {


    /**
     * Holds the host activity, assigned in onAttach; it stays null until the fragment is attached.
     */
    private var mCallback: OnSongPlayerCallback? = null
    /**
     * Copied from the host in onCreate, and every playback control and player observer goes
     * through it; if the host returns null, those observers and buttons do nothing.
     */
    private var playerViewModel: SongPlayerViewModel? = null

    /**
     * Stores the cut most recently tapped, which is then passed to the cut player screen.
     */
    private var selectedSongCutToPlay: SongCut? = null

    /**
     * Both adapters are built when the fragment is constructed, with this fragment as their click
     * listener, and are attached to their lists in onViewCreated.
     */
    private var mDefaultCutListAdapter: PlayerDefaultCutListAdapter = PlayerDefaultCutListAdapter(this)
    private var mUserCutListAdapter: PlayerUserCutListAdapter = PlayerUserCutListAdapter(this)

    /**
     * Comes from the arguments. Its play, source and isPremium fields are overwritten when the
     * play link arrives.
     */
    private var mSong: Song? = null
    /**
     * Only its size is read: next and previous do anything only when the list holds more than one
     * song, and a null list counts as zero.
     */
    private var mSongList: List<ASong>? = null

    override val viewModel: SmartPlayerViewModel by viewModel()
    /**
     * Resolved from the Koin global context on every access rather than stored.
     */
    private val eventsTracker: EventsTracker
        get() = GlobalContext.get().get()
    val layoutId: Int
        get() = R.layout.fragment_smart_player

    var title: String = "Smart Player"
    var menuId: Int = R.menu.menu_fragment_smart_player
    val toolBarId: Int
        get() = 0
    val progressBar: ProgressBar?
        get() = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnSongPlayerCallback makes attachment fail with
        // ClassCastException.
        mCallback = when (context) {
            is OnSongPlayerCallback -> context
            else -> throw ClassCastException("$context must implement OnSongPlayerCallback!")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after onAttach, so mCallback is already set when the player model is read.
        playerViewModel = mCallback?.viewPlayerModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Logs a page view each time the view is created, not only on first creation.
            eventsTracker.onViewPage(it, SMART_PLAYER_PAGE)
        }

        // Gives the layout's data binding its view model before any observer runs.
        binding!!.smartViewModel = viewModel

        arguments?.let { args ->
            if (args.containsKey(Song::class.java.name)) {
                // The argument key is the Song class name; the cast throws if the stored value is
                // not a Song.
                mSong = args[Song::class.java.name] as Song
                playerViewModel?.let {
                    // The player is stopped before new data is set, so the previous track does not
                    // keep playing while the play link loads.
                    it.stop()
                    it.setData(mSong as ASong)
                }
                // Shows the title, artist and cover straight from the arguments, before any
                // network response.
                loadInitialData(mSong?.subtitle, mSong?.artist, mSong?.clipArt)
            }

            if (args.containsKey("SONG_LIST_KEY")) {
                // Uses the same key that onSongCutClicked uses when it passes a list to the cut
                // player.
                mSongList = args.getParcelableArrayList("SONG_LIST_KEY")
            }
        }

        mSong?.let { song ->
            viewModel.getPlayLink(song.songId)
            eventsTracker.onPlaySmartSong(FRAGMENT_NAME, song)

            binding!!.ivCut.setOnClickListener {
                // The cut editor's result is handled in onActivityResult under
                // REQUEST_CODE_FOR_CUT_ACTIVITY.
                startActivityForResult(CutActivity.startWithUrl(requireContext(), song), REQUEST_CODE_FOR_CUT_ACTIVITY)
            }

            binding!!.tvDemo.setOnClickListener {
                showDemoTooltip()
            }
        }

        // debounce(5000) waits for five quiet seconds before refreshing. For example, pulls at 0 s
        // and 3 s produce a single refresh at about 8 s, and the spinner stays visible until then.
        binding!!.refreshLayout.onSwipeRefresh()
            .debounce(5000)
            .onEach {
                onRefresh()
                // The spinner is hidden as soon as the reload is requested, not when the new list
                // arrives.
                binding?.refreshLayout?.isRefreshing = false
            }
            .launchIn(lifecycleScope)

        with(binding!!) {
            rvDefaultCut.adapter = mDefaultCutListAdapter
            rvUserCut.adapter = mUserCutListAdapter

            // Cutting stays disabled until playLinkData enables it, so the cut editor cannot open
            // before the song has a URL.
            ivCut.isEnabled = false
        }

        // Each emission replaces the whole default cut list in the adapter.
        viewModel.defaultCutListData.observe(viewLifecycleOwner, { cutList ->
            mDefaultCutListAdapter.defaultCutList = cutList
        })

        viewModel.userCutListData.observe(viewLifecycleOwner, { cutList ->
            if (cutList.isNullOrEmpty()) {
                binding?.apply {
                    rvUserCut.visibility = View.GONE
                    tvUserCut.visibility = View.GONE
                    tvEmpty.visibility = View.VISIBLE
                }
            } else {
                binding?.apply {
                    rvUserCut.visibility = View.VISIBLE
                    tvUserCut.visibility = View.VISIBLE
                    tvEmpty.visibility = View.GONE
                }
            }

            mUserCutListAdapter.userCutList = cutList
        })

        // The emitted value is ignored; any emission is treated as a successful ring-back
        // selection and is logged, with 0 and "" used if there is no song.
        viewModel.isSubscribedData.observe(viewLifecycleOwner, {
            snackBarWithOkAction(binding!!.root, getString(R.string.your_song_was_selected_as_pishvaz))
            eventsTracker.setSmartSong(requireContext(), FRAGMENT_NAME, mSong?.id ?: 0, mSong?.name ?: "", mSong?.artist ?: "")
        })

        viewModel.playLinkData.observe(viewLifecycleOwner, { playLink ->
            playLink?.let {
                // A null or empty full URL falls back to the preview URL and marks the song
                // premium. For example, url "" with a preview set plays the preview, shows the
                // demo label and tooltip, and labels the button "subscribe".
                when {
                    it.url.isNullOrEmpty() -> {
                        mSong?.play = playLink.previewUrl
                        mSong?.source = playLink.previewUrl
                    }
                    else -> {
                        mSong?.play = playLink.url
                        mSong?.source = playLink.url
                    }
                }
                mSong?.isPremium = playLink.url.isNullOrEmpty()

                mSong?.let { mSong ->
                    if (mSong.isPremium) {
                        binding!!.tvDemo.visibility = View.VISIBLE
                        showDemoTooltip()
                        binding!!.btnSelectRbt.text = getString(R.string.subscribe)
                    } else {
                        binding!!.btnSelectRbt.text = getString(R.string.set_as_pishvaz)
                    }

                    // Shows the action button, removes the loader and enables cutting, all only
                    // after a link has arrived.
                    binding?.apply {
                        btnSelectRbt.visibility = View.VISIBLE
                        loadingView.visibility = View.GONE
                        ivCut.isEnabled = true

                        ivToggle.visibility = View.VISIBLE
                    }

                    // Playback starts only here, after play and source have been filled in.
                    playerViewModel?.playSingleSong(mSong)
                }
            }
        })

        // The seek bar's max comes from the duration and its progress from the position, so both
        // are in the same units that seekTo later receives as a Long.
        playerViewModel?.songDurationTextData?.observe(viewLifecycleOwner, { durationText ->
            binding!!.tvTotalTime.text = durationText
        })

        playerViewModel?.songDurationData?.observe(viewLifecycleOwner, { duration ->
            binding!!.sbProgress.max = duration
        })

        playerViewModel?.songPositionTextData?.observe(viewLifecycleOwner, { positionText ->
            binding!!.tvPassedTime.text = positionText
        })

        playerViewModel?.songPositionData?.observe(viewLifecycleOwner, { position ->
            binding!!.sbProgress.progress = position
        })

        playerViewModel?.isPlayData()?.observe(viewLifecycleOwner, { isPlaying ->
            binding!!.ivToggle.setImageResource(
                if (isPlaying) {
                    R.drawable.ic_pause_36px_vector
                } else {
                    R.drawable.ic_play_36px_vector
                }
            )
        })

        // Runs whenever the player's current song changes, for example after a skip. It reloads
        // the header and the default cuts for the new id, but mSong itself is not changed here.
        playerViewModel?.playerData?.observe(viewLifecycleOwner, { song ->
            loadInitialData(song?.subtitle, song?.artist, song?.clipArt)
            (song as? Song)?.id?.let {
                viewModel.loadDefaultCutList(it)
            }
        })

        binding!!.ivToggle.setOnClickListener { playerViewModel?.toggle() }

        // For a premium song this opens the purchase flow; otherwise it asks the user to confirm
        // the ring-back tone.
        binding!!.btnSelectRbt.setOnClickListener {
            if (mSong?.isPremium == true) {
                showPackageListBottomSheetDialogFragment()
            } else {
                showConfirmSubscriptionDialog()
            }
        }

        // This button is found with findViewById on the root rather than through a binding field.
        binding!!.root.findViewById<View>(R.id.btn_select_rbt_for_groups).setOnClickListener { showGroupsBottomSheetDialog() }

        binding!!.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The fromUser check keeps the position updates, which set progress in code, from
                // seeking the player back onto itself.
                if (fromUser) playerViewModel?.seekTo(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        binding!!.ivNext.setOnClickListener {
            if ((mSongList?.size ?: 0) > 1) mCallback?.skipToNextSong()
        }

        binding!!.ivPrevious.setOnClickListener {
            if ((mSongList?.size ?: 0) > 1) mCallback?.skipToPreviousSong()
        }

        // Swiping right goes to the previous song and swiping left to the next, with the same
        // more-than-one-song check as the buttons.
        binding!!.containerPlayer.setOnTouchListener(object : OnSwipeTouchListener(context) {
            override fun onSwipeRight() {
                if ((mSongList?.size ?: 0) > 1) mCallback?.skipToPreviousSong()
            }

            override fun onSwipeLeft() {
                if ((mSongList?.size ?: 0) > 1) mCallback?.skipToNextSong()
            }

            override fun onClick() {
            }
        })
    }

    private fun showDemoTooltip() {
        // Shown both when the demo label is tapped and when a premium link arrives. A touch
        // anywhere closes it and is consumed, and its width is capped at the screen width.
        Tooltip.Builder(101)
            .anchor(binding!!.tvDemo, Tooltip.Gravity.BOTTOM)
            .closePolicy(Tooltip.ClosePolicy.TOUCH_ANYWHERE_CONSUME, 0)
            .text(context?.getString(R.string.premium_message))
            .maxWidth(resources.displayMetrics.widthPixels)
            .withArrow(true)
            .withOverlay(true)
            .withStyleId(R.style.ToolTipAltStyle)
            .floatingAnimation(Tooltip.AnimationBuilder.SLOW)
            .build()
            .run { Tooltip.make(context, this).show() }
    }

    /**
     * Pull-to-refresh reloads only the default cut list; the user cut list is not requested again
     * here.
     */
    private fun onRefresh() {
        mSong?.id?.let {
            viewModel.loadDefaultCutList(it)
        }
    }

    private fun showConfirmSubscriptionDialog() {
        // Any dialog already shown under the same tag is removed in the same transaction, so only
        // one confirmation is open. The transaction is also added to the back stack.
        childFragmentManager.beginTransaction().apply {
            childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)?.let {
                remove(it)
            }
            addToBackStack(null)

            val dialogFragment = CustomBottomSheetDialogFragment().also {
                val dialogModel = DialogModel(
                    title = getString(R.string.text_subscribtion_pishvaz_title),
                    description = String.format(getString(R.string.text_subscription_smart_song_description_as_ring_back_tone), mSong?.name),
                    dialogMode = DialogMode.TWO_BUTTON,
                    positiveButtonClicked = this@SmartPlayerFragment::onAccept,
                    negativeButtonClicked = this@SmartPlayerFragment::onReject
                )
                it.dialogModel = dialogModel
            }

            dialogFragment.show(this, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        }
    }

    /**
     * Dismisses the dialog and asks the view model to set the ring-back tone. The outcome arrives
     * through isSubscribedData or onErrorHappened.
     */
    private fun onAccept(dialogFragment: CustomBottomSheetDialogFragment) {
        dialogFragment.dismiss()

        mSong?.let {
            viewModel.setSongAsRBT(it.id)
        }
    }

    private fun onReject(dialogFragment: CustomBottomSheetDialogFragment) {
        dialogFragment.dismiss()
    }

    /**
     * The groups sheet is opened in song mode and given the current song, which may be null.
     */
    private fun showGroupsBottomSheetDialog() {
        childFragmentManager.beginTransaction().apply {
            val bottomSheetDialogFragment = GroupsBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    GroupMode::class.java.name to GroupMode.SONG,
                    Song::class.java.name to mSong
                )
            }

            bottomSheetDialogFragment.show(this, GroupsBottomSheetDialogFragment.FRAGMENT_NAME)
        }
    }

    /**
     * Only an OK result from the cut editor reloads the default cut list; other results and
     * request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FOR_CUT_ACTIVITY)
            mSong?.id?.let {
                viewModel.loadDefaultCutList(it)
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_info_song_player -> {
                showInfoDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showInfoDialog() {
        // Html.fromHtml followed by toString turns the marked-up help text into plain text. The
        // dialog has no button mode and only a close callback.
        val dialogModel = DialogModel(
            title = getString(R.string.song_page),
            description = Html.fromHtml(getString(R.string.song_page_info_text)).toString(),
            dialogMode = DialogMode.NONE,
            negativeButtonClicked = this::onClose
        )
        CustomBottomSheetDialogFragment().apply {
            this.dialogModel = dialogModel
            show(childFragmentManager.beginTransaction(), CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        }

        eventsTracker.onHelpClick(FRAGMENT_NAME)
    }

    private fun onClose(dialogFragment: CustomBottomSheetDialogFragment) {
        dialogFragment.dismiss()
    }


    /**
     * The tapped cut is recorded even when the activity is not a NavigationListener, in which case
     * no navigation happens.
     */
    override fun onSongCutClicked(songCut: SongCut, isUserCreated: Boolean, list: List<SongCut>) {
        selectedSongCutToPlay = songCut

        (activity as? NavigationListener)?.let {
            val songCutPlayerFragment = SongCutPlayerFragment().apply {
                // The cut list is passed along with the tapped cut under the same SONG_LIST_KEY
                // that this screen reads.
                arguments = bundleOf(
                    SongCut::class.java.name to selectedSongCutToPlay,
                    "SONG_LIST_KEY" to list
                )
            }

            it.navigateTo(songCutPlayerFragment, SongCutPlayerFragment.FRAGMENT_NAME, TransitionAnimation.SLIDE_UP, true, true)
        }
    }

    /**
     * A disabled cut only shows a snackbar and does not open the cut player.
     */
    override fun onDisabledCutClicked(cut: SongCut) {
        snackBar(binding!!.root, getString(R.string.song_cut_pending_upload_in_server))
    }

    // -------------------------------------------------- Login Dialog ----------------------------------------------------------------------------
    private fun showLoginBottomSheetDialogFragment() {
        // The dialog reports back through loginSuccessful and loginFailed on this fragment.
        val bottomSheetDialogFragment = LoginBottomSheetDialogFragment()
        bottomSheetDialogFragment.onLoginCallback = this

        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            bottomSheetDialogFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * Status is checked before message: UNAUTHORIZED opens login, NO_SUBSCRIPTION opens purchase,
     * any other error shows its message, and an error with no message is silently dropped.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when {
            apiError.errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            apiError.errorStatus == ErrorModel.ErrorStatus.NO_SUBSCRIPTION -> {
                showPackageListBottomSheetDialogFragment()
            }
            apiError.getErrorMessage() != null -> {
                snackBarWithOkAction(binding!!.root, apiError.getErrorMessage())
            }
        }
    }

    /**
     * After logging the login event, this calls setSongAsRBT again, so a successful login goes on
     * to set the ring-back tone.
     */
    override fun loginSuccessful() {
        activity?.let {
            eventsTracker.onLogin(it, "play", SMART_PLAYER_PAGE, mSong?.id ?: 0, mSong?.name ?: "")
        }
        mSong?.let {
            viewModel.setSongAsRBT(it.id)
        }
    }

    override fun loginFailed() {
        snackBarWithOkAction(binding!!.root, getString(R.string.error_failed_login))
    }

    override fun onNoNetworkConnection() {
        snackBar(binding!!.root, getString(R.string.no_internet_connection))
    }

    /**
     * Loads the same image twice: a sharp copy into the avatar with a color placeholder and error
     * drawable, and a blurred copy as the scroll view background.
     */
    private fun loadInitialData(title: String?, singerName: String?, image: String?) {
        binding!!.tvTitle.text = title
        binding!!.tvSinger.text = singerName

        val imageView: ImageView = binding!!.ivAvatar
        val imageLoader = Coil.loader()
        val imageRequest = LoadRequestBuilder(imageView.context, imageLoader.defaults).apply {
            data(image)
            target(imageView)
            placeholder(ContextCompat.getDrawable(requireContext(), R.color.blueGray))
            error(ContextCompat.getDrawable(requireContext(), R.color.blueGray))
        }.build()
        imageLoader.load(imageRequest)

        context?.let { context ->
            // blurred copy of the cover is used as the page background
            val blurLoader = Coil.loader()
            val blurRequest = LoadRequestBuilder(context, blurLoader.defaults).apply {
                data(image)
                // The blur is applied only on API 18 and above; older devices get an unblurred
                // background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    transformations(BlurTransformation(context, 20f, 8f))
                }
                target(object : Target {
                    override fun onSuccess(result: Drawable) {
                        // binding?. is used because the load can finish after the view has been
                        // destroyed.
                        binding?.scrollView?.background = result
                    }

                    // On failure the background is simply left unchanged.
                    override fun onError(error: Drawable?) {

                    }
                })
            }.build()
            blurLoader.load(blurRequest)
        }
    }

    /////////////////////////////////////////////////////////// Purchase ////////////////////////////////////////////////////////////////////////////////////////////////////
    private fun showPackageListBottomSheetDialogFragment() {
        // The chosen purchase type comes back through onSubmit.
        val bottomSheetDialogFragment = PurchaseTypeBottomSheetDialogFragment()
        bottomSheetDialogFragment.purchaseTypeCallback = this

        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            bottomSheetDialogFragment,
            PurchaseTypeBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * Logs the subscription, with "" and 0 used for missing values, then sets the ring-back tone
     * and shows a welcome toast.
     */
    override fun showSuccessfulPurchaseMessage(pack: Package) {
        activity?.let {
            eventsTracker.onSubscribe(
                it,
                pack?.sku ?: "",
                pack?.cost ?: 0,
                "play",
                SMART_PLAYER_PAGE,
                mSong?.id ?: 0,
                mSong?.name ?: ""
            )
        }
        mSong?.let {
            viewModel.setSongAsRBT(it.id)
        }
        context?.let { context ->
            context.toast(getString(R.string.welcome_to_vip_part))
        }
    }

    override fun onSubmit(purchaseType: Int) {
        // Only the package list follows here; a single purchase is of a cut, which this screen does not hold.
        if (purchaseType == PurchaseTypeBottomSheetDialogFragment.TYPE_PURCHASE_SUBSCRIPTION) {
            // The package list dialog is given this fragment as its callback; any other purchase
            // type does nothing.
            PackageListDialogFragment()
                .apply { setPackageListCallback(this@SmartPlayerFragment) }
                .let { NavigationManager.showDialogFragment(childFragmentManager, it, PackageListDialogFragment.FRAGMENT_NAME) }
        }
    }

    override fun showUnsuccessfulPurchaseMessage() {
        context?.let {
            it.toast(getString(R.string.purchase_was_unsuccessful_please_try_again))
        }
    }

    companion object {
        /**
         * TAG is the fully qualified class name, while FRAGMENT_NAME is the simple name used for
         * tracker events.
         */
        val TAG: String = SmartPlayerFragment::class.java.name
        val FRAGMENT_NAME: String = SmartPlayerFragment::class.java.simpleName

        /**
         * Must match the check in onActivityResult, or cut-editor results are ignored.
         */
        private const val REQUEST_CODE_FOR_CUT_ACTIVITY = 12512

        /**
         * The page name sent with the view, login and subscribe tracker events.
         */
        private const val SMART_PLAYER_PAGE = "SmartPlayerPage"
    }
}
