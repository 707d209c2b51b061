/*
 * Runs the groups home screen: a paged list of rows loaded by the view model, a mini player for
 * previewing group tones, and entry points to search, tone lists, recording and purchase. Tapping
 * a tone stores it in mQuery and asks the view model for a play link. When cutPlayLinkData
 * delivers it, a SongCut built from mQuery and that URL goes to the activity's shared
 * SongPlayerViewModel. The player's LiveData then comes back here: duration and position move the
 * progress bar only for the song matching mQuery, while play state and player data go to every
 * registered GroupsToneActionListener.
 */
package galbezo.ir.app.journey.presentation.groups.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentHomeGroupsBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.groups.groupsearch.GroupSearchFragment
import galbezo.ir.app.journey.presentation.groups.groupspurchase.GroupsPurchaseBottomSheetFragment
import galbezo.ir.app.journey.presentation.groups.groupspurchase.GroupsPurchaseCallback
import galbezo.ir.app.journey.presentation.groups.home.groupstonelist.GroupsToneListFragment
import galbezo.ir.app.journey.presentation.recorder.RecorderFragment
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.HashMap
import org.jetbrains.anko.bundleOf
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import galbezo.ir.app.journey.presentation.base.NavigationListener
import galbezo.ir.app.journey.presentation.main.MainActivity
import javax.inject.Inject

/**
 * Serves as the adapter's row callback, the load-more target for the list's scroll listener, and
 * the receiver of the purchase sheet's success result.
 */
@AndroidEntryPoint
class GroupsHomeFragment :
    Hilt_GroupsHomeFragment<GroupsHomeViewModel, FragmentHomeGroupsBinding>(),
    GroupsHomeCallback,
    OnLoadMoreScrollCallback,
    GroupsPurchaseCallback {

    var title: String = "Groups Home"
    var menuId: Int = 0
    val layoutId: Int = R.layout.fragment_home_groups
    val toolBarId: Int = 0
    val progressBar: ProgressBar? = null
    override val viewModel by viewModels<GroupsHomeViewModel>()
    /**
     * Stays null when no group id was passed. Each destination handles null its own way: search
     * and tone list get 0, the purchase sheet gets -1, and the recorder receives the nullable
     * value unchanged.
     */
    private var groupId: Int? = null
    private var homeAdapter: GroupsHomeAdapter? = null
    private var playerViewModel: SongPlayerViewModel? = null
    /**
     * The tone currently chosen for preview. Comparing its songId decides whether a tap toggles
     * playback or loads a new link, and it filters which player events update this screen.
     */
    private var mQuery: Query? = null
    /**
     * Together with startingMusicTime, tracks one continuous play session so its length can be
     * reported when playback stops.
     */
    private var isPlayingMusic: Boolean = false
    private var startingMusicTime: Long = 0
    @Inject
    lateinit var eventsTracker: EventsTracker

    /**
     * Created lazily on the first registration and cleared and nulled in onDestroyView, so every
     * use goes through a null-safe call.
     */
    private var onToneItemActionListener: HashMap<String, GroupsToneActionListener>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is an unchecked cast, so a host activity that is not a BaseSongPlayerActivity
        // throws ClassCastException here.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.run {
            eventsTracker.onViewPage(this, HOME_GROUPS_PAGE)
        }
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so without this check groupId would
            // become 0 instead of staying null.
            if (it.containsKey("key_group_id")) {
                groupId = it.getInt("key_group_id")
            }
        }
        binding?.run {
            // Loading starts before the adapter exists; results arrive through groupsHomeList,
            // which is observed in onActivityCreated.
            viewModel.getHomeData()
            homeAdapter = GroupsHomeAdapter(arrayListOf(), this@GroupsHomeFragment)
            rvList.setHasFixedSize(true)
            (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            rvList.adapter = homeAdapter
            // Scrolling near the end calls onLoadMore, which asks the view model for the next
            // page.
            rvList.addOnScrollListener(OnLoadMoreScrollListener(this@GroupsHomeFragment))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.run {
            tvRecord.setSafeOnClickListener {
                showRecordRulesDialog()
            }
            containerPlayer.setSafeOnClickListener {

            }
            tvSearch.setSafeOnClickListener {
                (activity as? NavigationListener)?.navigateTo(
                    GroupSearchFragment().apply {
                        arguments = bundleOf(
                            "key_group_id" to (groupId ?: 0)
                        )
                    },
                    GroupSearchFragment.FRAGMENT_NAME,
                    TransitionAnimation.FADE,
                    addToBackStack = true,
                    isAddStrategy = false
                )
            }
            ivInfo.setSafeOnClickListener {
                showInfoDialog()
            }
            // The progress bar only shows playback; touches are swallowed so it can't be dragged
            sbProgress.setOnTouchListener { v, event ->
                return@setOnTouchListener true
            }
            btnConfirm.setSafeOnClickListener {
                // Pauses the preview so it doesn't keep playing behind the purchase sheet.
                playerViewModel?.pause()
                val bottomSheetDialogFragment = GroupsPurchaseBottomSheetFragment()
                bottomSheetDialogFragment.setCallback(this@GroupsHomeFragment)
                val bundle = Bundle()
                bundle.putInt("key_group_id", groupId ?: -1)
                // The selected tone is passed under the SongCut class name with no URL, or as null
                // when nothing is selected.
                bundle.putParcelable(
                    SongCut::class.java.name, mQuery?.let { songCut ->
                        SongCut(songCut, null)
                    }
                )
                bottomSheetDialogFragment.arguments = bundle
                NavigationManager.showDialogFragment(
                    supportFragmentManager = childFragmentManager,
                    fragment = bottomSheetDialogFragment,
                    tag = GroupsPurchaseBottomSheetFragment.FRAGMENT_NAME
                )
            }
            ivToggle.setOnClickListener {
                playerViewModel?.toggle()
            }
            ivClose.setSafeOnClickListener {
                // Clearing mQuery first means the player callbacks that follow skip every block
                // guarded by mQuery.
                mQuery = null
                playerViewModel?.stop()
            }
            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }
            viewModel.groupsHomeList.observe(viewLifecycleOwner) {
                homeAdapter?.updateList(it)
            }
            // The link is paired with whatever mQuery holds when it arrives. The group-tone type
            // tag is what lets the playerData observer below recognise this song as one of this
            // screen's.
            viewModel.cutPlayLinkData.observe(viewLifecycleOwner) { result ->
                mQuery?.run {
                    SongCut(this, result.url).apply {
                        this.songType = MainActivity.TYPE_GROUP_TONE
                    }.apply {
                        // Playback starts only when the built SongCut ends up with a toneFile.
                        if (this.toneFile != null) {
                            playerViewModel?.playSingleSong(this)
                        }
                    }
                }
            }
            playerViewModel?.run {
                songDurationInfo.observe(viewLifecycleOwner) { result ->
                    mQuery?.run {
                        if (songId == result.songId) {
                            // Max and progress are truncated to Int. Both come from the same
                            // player, so they share units and the bar stays in proportion.
                            sbProgress.max = result.duration.toInt()
                        }
                    }

                }
                songPositionInfo.observe(viewLifecycleOwner) { result ->
                    mQuery?.run {
                        if (songId == result.songId) {
                            sbProgress.progress = result.currentPosition.toInt()
                        }
                    }

                }
                songPlayingInfo.observe(viewLifecycleOwner) { result ->
                    mQuery?.run {
                        // Every registered list hears the play state, not only the list that holds
                        // the tone.
                        onToneItemActionListener?.forEach { onToneAction ->
                            onToneAction.value.onUpdatePlayStatus(this, result.isPlaying)
                        }
                    }
                    if (result.isPlaying) {
                        ivToggle.setImageResource(R.drawable.ic_pause_24px_vector)
                    } else {
                        ivToggle.setImageResource(R.drawable.ic_play_24px_vector)
                    }
                    // Only transitions count. Repeated "playing" events don't reset the start
                    // time. For example, a start at 10,000 ms and a stop at 25,500 ms submit
                    // 15,500 ms.
                    if (!isPlayingMusic && result.isPlaying) {
                        isPlayingMusic = true
                        startingMusicTime = Calendar.getInstance().timeInMillis
                    }
                    if (isPlayingMusic && !result.isPlaying) {
                        isPlayingMusic = false
                        val endingMusicTime = Calendar.getInstance().timeInMillis
                        activity?.run {
                            eventsTracker.onPlayTimeSubmit(
                                this,
                                endingMusicTime - startingMusicTime
                            )
                        }
                    }
                }
                // When the player is hidden, every list clears its play indicators, the mini
                // player is hidden and purchase is disabled until it shows again.
                isVisibleData.observe(viewLifecycleOwner) {
                    if (!it) {
                        onToneItemActionListener?.forEach { onToneAction ->
                            onToneAction.value.stopAllPlayStatus()
                        }
                    }
                    containerPlayer.ifTrueThenVisibleElseGone(it)
                    btnConfirm.isEnabled = it
                }
                // Player data for other song types is ignored, so songs played elsewhere in the
                // app don't rename the mini player or notify these lists.
                playerData.observe(viewLifecycleOwner) { result ->
                    if (result != null && result.songType == MainActivity.TYPE_GROUP_TONE) {
                        tvSongName.text = mQuery?.songName ?: ""
                        mQuery?.run {
                            onToneItemActionListener?.forEach { onToneAction ->
                                onToneAction.value.onResult(this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops playback, reports RESULT_OK to whoever started the host activity, and closes it.
     */
    override fun onSuccessGroupsPurchase() {
        activity?.run {
            playerViewModel?.stop()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreData()
    }

    override fun gotoGroupsToneList(product: Product) {
        // Products without a url are ignored.
        product.url?.let { url ->
            (activity as? NavigationListener)?.navigateTo(
                GroupsToneListFragment().apply {
                    arguments = bundleOf(
                        "key_group_id" to (groupId ?: 0),
                        "tone_list_url" to url,
                        "tone_list_title" to product.title
                    )
                },
                GroupsToneListFragment.FRAGMENT_NAME,
                TransitionAnimation.FADE,
                addToBackStack = true,
                isAddStrategy = false
            )
        }
    }

    override fun onToneToggleClick(query: Query) {
        // Tapping the tone that is already selected toggles play and pause. A tone with a
        // different songId replaces mQuery and requests a new link, and that new request is logged
        // as a play event.
        if (mQuery?.songId == query.songId) {
            playerViewModel?.toggle()
        } else {
            mQuery = query
            query.id?.let { viewModel.getCutPlayLink(it) }
            activity?.run {
                eventsTracker.onPlay(this, TAG, "group_tone")
            }
        }
    }

    override fun onToneItemClick(query: Query) {
        // Unlike the toggle button, tapping the row of the tone that is already selected does
        // nothing.
        if (mQuery?.songId != query.songId) {
            mQuery = query
            query.id?.let { viewModel.getCutPlayLink(it) }
            activity?.run {
                eventsTracker.onPlay(this, TAG, "group_tone")
            }
        }
    }

    override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
        activity?.run {
            eventsTracker.onRowGroupsClick(this, home, adapterPosition, index)
        }
    }

    override fun sendEventMore(home: Home, adapterPosition: Int) {
        activity?.run {
            eventsTracker.onMoreRowGroupsClick(this, home, adapterPosition)
        }
    }

    override fun setGroupToneListener(title: String, listener: GroupsToneActionListener) {
        // Listeners are keyed by title; the latest one for a title replaces the one kept before.
        if (onToneItemActionListener == null) {
            onToneItemActionListener = hashMapOf()
        }
        onToneItemActionListener?.put(title, listener)
    }

    /**
     * Lets a list that has just been (re)attached resync its indicators. If the player holds a
     * group tone and mQuery is set, the list gets onResult. If there is no player or no song,
     * everything is reset. If the song is of another type, the list is left untouched.
     */
    override fun fetchLatestStatus(title: String) {
        onToneItemActionListener?.get(title)?.apply {
            playerViewModel?.getSong()?.run {
                if (songType == MainActivity.TYPE_GROUP_TONE) mQuery?.run {
                    onResult(this)
                }
            } ?: kotlin.run {
                Log.i("ttt", "fetchLatestStatus: ")
                stopAllPlayStatus()
            }
        }
    }

    override fun goToBannerUrl(product: Product) {
        activity?.run {
            Intent(Intent.ACTION_VIEW).run {
                // Links to the app's own host are kept inside this app
                product.url?.run {
                    // setPackage limits the intent to this app, so no other app is offered the
                    // link.
                    if (contains("app-host.example"))
                        setPackage(packageName)
                }
                // Nothing starts when the product has no url.
                product.url?.let { url ->
                    data = Uri.parse(url)
                    startActivity(this)
                }
            }
        }
    }

    private fun showRecordRulesDialog() {
        val dialogModel = DialogModel(
            title = getString(R.string.recording_file_rules),
            description =
            Html.fromHtml(getString(R.string.recording_file_rules_text)).toString(),
            okayButtonText = getString(R.string.okay),
            dialogMode = DialogMode.SINGLE_BUTTON,
            positiveButtonClicked = this::onRecordRulesSubmit
        )
        val bottomSheetDialogFragment = CustomBottomSheetDialogFragment()
        bottomSheetDialogFragment.dialogModel = dialogModel
        bottomSheetDialogFragment.show(
            childFragmentManager.beginTransaction(),
            CustomBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * The permission check or navigation is started before the rules sheet is dismissed.
     */
    private fun onRecordRulesSubmit(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        checkRecordAudioPermissionIsGranted()
        bottomSheetDialogFragment.dismiss()
    }

    private fun checkRecordAudioPermissionIsGranted() {
        // Below Android M, permissions are granted at install time, so the recorder opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isRecordAudioAndWriteStoragePermissionsGranted()) {
                openRecorderPage()
            } else {
                // The answer arrives in onRequestPermissionsResult under RECORD_PERMISSIONS_CODE.
                requestPermissions(
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    RECORD_PERMISSIONS_CODE
                )
            }
        } else {
            openRecorderPage()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == RECORD_PERMISSIONS_CODE) {
            // An empty result means the request was interrupted. In that case, and when any
            // permission is denied, the recorder is not opened.
            if (grantResults.isNotEmpty()) {
                var allGranted = true
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false
                    }
                }
                if (allGranted) {
                    openRecorderPage()
                }
            }
        }
    }

    private fun openRecorderPage() {
        // Stops the preview so it doesn't overlap with recording.
        playerViewModel?.stop()
        (activity as? NavigationListener)?.navigateTo(
            RecorderFragment().apply {
                arguments = bundleOf(
                    "key_group_id" to groupId
                )
            },
            RecorderFragment.FRAGMENT_NAME,
            TransitionAnimation.FADE,
            addToBackStack = true,
            isAddStrategy = false
        )
    }

    /**
     * Only RECORD_AUDIO is checked, which matches the single permission requested above.
     */
    private fun isRecordAudioAndWriteStoragePermissionsGranted(): Boolean {
        return (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED)
    }

    private fun showInfoDialog() {
        val dialogModel = DialogModel(
            title = getString(R.string.groups_page),
            description =
            Html.fromHtml(getString(R.string.groups_home_page_info_text)).toString(),
            dialogMode = DialogMode.NONE,
            negativeButtonClicked = this::onClose
        )
        val bottomSheetDialogFragment = CustomBottomSheetDialogFragment()
        bottomSheetDialogFragment.dialogModel = dialogModel
        bottomSheetDialogFragment.show(
            childFragmentManager.beginTransaction(),
            CustomBottomSheetDialogFragment.FRAGMENT_NAME
        )
        // The help click is logged each time the info sheet is shown.
        eventsTracker.onHelpClick(FRAGMENT_NAME)
    }

    private fun onClose(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // Lost connection goes through onNoNetworkConnection. Other errors show a long red
        // snackbar only when the error carries a non-empty message.
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.NO_CONNECTION -> {
                onNoNetworkConnection()
            }
            else -> {
                if (apiError.message.isNotEmpty()) {
                    context?.run {
                        binding?.root?.let {
                            CustomSnackBar.make(
                                view = it,
                                message = apiError.getErrorMessage(),
                                duration = Snackbar.LENGTH_LONG,
                                listener = null,
                                iconResId = R.drawable.ic_error_vector,
                                bgColor = ContextCompat.getColor(this, R.color.red)
                            ).also { snackBar ->
                                snackBar?.show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onNoNetworkConnection() {
        // The snackbar shows only when the flag is exactly false; a null value shows nothing. It
        // is indefinite, so it stays until it is dismissed or replaced.
        if (viewModel.showInternetConnectionError.value == false) {
            context?.run {
                binding?.root?.let {
                    CustomSnackBar.make(
                        view = it,
                        message = getString(R.string.no_internet_connection),
                        duration = Snackbar.LENGTH_INDEFINITE,
                        listener = null,
                        iconResId = R.drawable.ic_error_vector,
                        bgColor = ContextCompat.getColor(this, R.color.red)
                    ).also { snackBar ->
                        snackBar?.show()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops playback and drops the adapter and listeners before super, so no player callback
        // reaches lists whose views are gone.
        playerViewModel?.stop()
        homeAdapter = null
        onToneItemActionListener?.clear()
        onToneItemActionListener = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The full class name is sent as the source of play events; FRAGMENT_NAME, the simple
         * name, is used for navigation tags and the help event.
         */
        val TAG
            get() = GroupsHomeFragment::class.java.name
        val FRAGMENT_NAME
            get() = GroupsHomeFragment::class.java.simpleName
        private const val HOME_GROUPS_PAGE = "HomeGroupsPage"
        /**
         * Used to match this screen's permission request in onRequestPermissionsResult.
         */
        const val RECORD_PERMISSIONS_CODE = 22336
    }
}
