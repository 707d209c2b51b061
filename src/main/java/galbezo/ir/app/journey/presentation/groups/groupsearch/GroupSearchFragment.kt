/*
 * Runs a group search screen: typed text is sent to the view model as a query, and results fill a
 * paged list. Tapping a result previews its tone through the song player owned by the host
 * activity, shown in a mini player bar. The confirm button opens a purchase bottom sheet for that
 * result. selectedItem ties it together: adapter clicks set it, player observers act only on
 * events that match its songId, and the purchase sheet receives it. Play spans are timed and
 * reported to eventsTracker when playback stops.
 */
package galbezo.ir.app.journey.presentation.groups.groupsearch

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentGroupSearchBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.GroupSearchSource
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import galbezo.ir.app.journey.presentation.groups.groupspurchase.GroupsPurchaseBottomSheetFragment
import galbezo.ir.app.journey.presentation.groups.groupspurchase.GroupsPurchaseCallback
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.hideKeyboard
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.showKeyboard
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import javax.inject.Inject

@AndroidEntryPoint
class GroupSearchFragment :
    Hilt_GroupSearchFragment<GroupSearchViewModel, FragmentGroupSearchBinding>(),
    GroupSearchCallback ,
    OnLoadMoreScrollCallback,
    GroupsPurchaseCallback
{
    // Custom getter with no backing field, so this is null on every read.
    val progressBar: ProgressBar?
        get() = null
    override val viewModel: GroupSearchViewModel by viewModels()
    val layoutId: Int = R.layout.fragment_group_search
    var menuId: Int =0
    var title: String = "Group Search"
    val toolBarId: Int = 0
    // Assigned in onViewCreated from the host activity, so player state outlives this fragment's
    // view and is shared with the activity.
    private var playerViewModel: SongPlayerViewModel? = null
    var mAdapter: GroupSearchAdapter? = null
    // Becomes true when playback starts and false when it stops, so each play span is timed once.
    var isPlayingMusic = false
    // Holds the trimmed text after every edit; performSearch reads it rather than the EditText.
    private var query: String? = null
    // Stays null when the argument is absent; it is forwarded to the purchase sheet as -1 in that
    // case.
    private var groupId: Int? = null
    // Holds the tone currently loaded in the player; the close button sets it back to null.
    var selectedItem : GroupSearchSource? = null
    var startingMusicTime: Long = 0
    @Inject
    lateinit var eventsTracker: EventsTracker
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a BaseSongPlayerActivity, or this cast throws.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel
        arguments?.let {
            // The containsKey check keeps groupId null instead of getInt's default of 0 when the
            // key is missing.
            if(it.containsKey("key_group_id")){
                groupId = it.getInt("key_group_id")
            }
        }
        binding?.apply {
            etSearch.requestFocus()
            etSearch.showKeyboard()
            mAdapter = GroupSearchAdapter(this@GroupSearchFragment)
            rvSearch.adapter = mAdapter
            rvSearch.setHasFixedSize(true)
            rvSearch.addOnScrollListener(OnLoadMoreScrollListener(this@GroupSearchFragment))
            // The empty listener makes the player bar consume taps, so they do not reach views
            // beneath it.
            containerPlayer.setSafeOnClickListener { /* Avoid click */  }
            ivBack.setSafeOnClickListener {
                root.hideKeyboard()
                if(activity!=null)
                    activity?.onBackPressed()
            }
            ivSearch.setSafeOnClickListener {
                performSearch()
            }
            etSearch.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                // Every edit runs a search with no length check, so typing "ab" still calls
                // viewModel.performSearch("ab"); the three-character minimum applies only to the
                // button and the keyboard action.
                override fun afterTextChanged(editable: Editable?) {
                    query = editable.toString().trim()
                    viewModel.performSearch(editable.toString().trim())
                }

            })
            etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Returning true consumes the keyboard's search action; any other action
                    // returns false and falls through to default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        performSearch()
                        return true
                    }
                    return false
                }
            })
            // Returning true swallows every touch, so the seek bar only displays progress and
            // cannot be dragged.
            sbProgress.setOnTouchListener { _, _ -> true }
            btnConfirm.setSafeOnClickListener {
                // Pauses the preview before the sheet opens. The sheet receives groupId, or -1
                // when it is absent, and selectedItem under its class name, which may be null.
                playerViewModel?.pause()
                val groupsPurchaseBottomSheetFragment = GroupsPurchaseBottomSheetFragment().apply {
                    setCallback(callback = this@GroupSearchFragment)
                    val bundle = Bundle()
                    bundle.putInt("key_group_id", groupId ?: -1)
                    bundle.putParcelable(GroupSearchSource::class.java.name, selectedItem)
                    arguments = bundle
                }
                NavigationManager.showDialogFragment(
                    childFragmentManager,
                    groupsPurchaseBottomSheetFragment,
                    GroupsPurchaseBottomSheetFragment.FRAGMENT_NAME
                )
            }
            ivToggle.setOnClickListener{
                playerViewModel?.toggle()
            }
            ivClose.setSafeOnClickListener{
                selectedItem = null
                playerViewModel?.stop()
            }
            // A Success with null data is ignored. A Failure hides the loading animation and shows
            // an error snackbar. Progress shows the animation.
            viewModel.flowResult.observe(viewLifecycleOwner) {
                when(it){
                    is UseCaseResult.Success -> {
                        it.data?.let { data -> viewModel.updateSearchResult(data) }
                    }
                    is UseCaseResult.Failure -> {
                        animationView.makeGone()
                        onErrorHappened(it.errorModel)
                    }
                    is UseCaseResult.Progress -> {
                        animationView.makeVisible()
                    }
                }
            }
            viewModel.isLoadingData.observe(viewLifecycleOwner){
                animationView.ifTrueThenVisibleElseGone(it)
            }
            viewModel.searchData.observe(viewLifecycleOwner){
                // Each new list replaces the adapter's list, then the empty label is rechecked.
                mAdapter?.searchList = it
                checkEmptyData()
            }
            playerViewModel?.apply {
                songDurationInfo.observe(viewLifecycleOwner){
                    // Duration and position updates apply only when their songId matches
                    // selectedItem, so events for another song leave the bar alone.
                    if (selectedItem?.songId == it.songId)
                        sbProgress.max = it.duration.toInt()
                }
                songPositionInfo.observe(viewLifecycleOwner){
                    if (selectedItem?.songId == it.songId)
                        sbProgress.progress = it.currentPosition.toInt()
                }
                songPlayingInfo.observe(viewLifecycleOwner){
                    // The adapter row's play icon follows the player only while a tone is
                    // selected.
                    selectedItem?.let {mSong ->
                        mAdapter?.updatePlayStatus(mSong,it.isPlaying)
                    }
                    if(it.isPlaying) {
                        ivToggle.setImageResource(R.drawable.ic_pause_24px_vector)
                    } else {
                        ivToggle.setImageResource(R.drawable.ic_play_24px_vector)
                    }
                    // Example: playback starts at 10000 ms and stops at 25000 ms, so
                    // onPlayTimeSubmit receives 15000.
                    if(!isPlayingMusic && it.isPlaying){
                        isPlayingMusic = true
                        startingMusicTime = Calendar.getInstance().timeInMillis
                    }
                    if(isPlayingMusic && !it.isPlaying){
                        isPlayingMusic = false
                        val endMusicTime = Calendar.getInstance().timeInMillis
                        activity?.let { mContext ->
                            eventsTracker.onPlayTimeSubmit(
                                mContext,
                                endMusicTime - startingMusicTime
                            )
                        }
                    }
                }
                isVisibleData.observe(viewLifecycleOwner){
                    // When the player has nothing to show, every row's play state is cleared, the
                    // bar is hidden and purchase is disabled.
                    if(!it) mAdapter?.stopAllPlayStatus()
                    containerPlayer.ifTrueThenVisibleElseGone(it)
                    btnConfirm.isEnabled = it
                }
                playerData.observe(viewLifecycleOwner){ mSong->
                    mSong?.let {
                        // Reacts only to songs started from this screen's song type, then shows
                        // the selected title and marks that row.
                        if(it.songType == MainActivity.TYPE_GROUP_SEARCH) {
                            tvSongName.text = selectedItem?.titleName
                            selectedItem?.let { mItem ->
                                mAdapter?.updatePlayStatus(mItem)
                            }
                        }
                    }
                }
            }
        }
    }

    // Called by OnLoadMoreScrollListener when the list scrolls near its end; fetches the next
    // page.
    override fun onLoadMore(view: View) {
        viewModel.loadMoreGroupSearch()
    }

    // Tapping the row already selected toggles play or pause and returns before logging. A
    // different row becomes selected and plays if it has a toneFile. The play event is logged even
    // when toneFile is null.
    override fun onToneToggleClick(groupSearchSource: GroupSearchSource) {
        selectedItem?.let { mItem ->
            if(mItem.songId == groupSearchSource.songId){
                playerViewModel?.toggle()
                return
            }
        }
        selectedItem = groupSearchSource
        groupSearchSource.toneFile?.let {
            playerViewModel?.playSingleSong(groupSearchSource)
        }
        activity?.let { mContext ->
            eventsTracker.onPlay(mContext, FRAGMENT_NAME, "group_tone")
        }
    }

    // Like onToneToggleClick, except that tapping the row already selected does nothing at all.
    override fun onToneItemClick(groupSearchSource: GroupSearchSource) {
        selectedItem?.let { mItem ->
            if(mItem.songId == groupSearchSource.songId){
                return
            }
        }
        selectedItem = groupSearchSource
        groupSearchSource.toneFile?.let {
            playerViewModel?.playSingleSong(groupSearchSource)
        }
        activity?.let { mContext ->
            eventsTracker.onPlay(mContext, FRAGMENT_NAME, "group_tone")
        }
    }

    // Returns silently when query is null, empty or shorter than three characters. For example,
    // "ab" is ignored, while "abc" hides the keyboard, logs the search and runs it.
    private fun performSearch(){
        binding?.apply {
            query?.let{
                if(it.isEmpty()) return
                if(it.length<3){
                    return
                }
                etSearch.hideKeyboard()
                eventsTracker.onSearch("Group",it)
                viewModel.performSearch(it)
            }
        }
    }

    // Sets RESULT_OK and finishes the whole host activity, not just this fragment.
    override fun onSuccessGroupsPurchase() {
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        when(apiError.errorStatus){
            else -> {}
        }
        // Shows a long red error snackbar with the model's message; nothing is shown if the
        // fragment has no context or view binding.
        context?.let { mContext ->
            binding?.root?.let {
                CustomSnackBar.make(
                    it, apiError.getErrorMessage(),
                    Snackbar.LENGTH_LONG, null, R.drawable.ic_error_vector,
                    ContextCompat.getColor(mContext, R.color.red)
                )?.show()
            }
        }
    }

    override fun onNoNetworkConnection() {
        context?.let { mContext ->
            binding?.root?.let {
                // Uses LENGTH_INDEFINITE, so the no-connection message stays until it is dismissed
                // or replaced.
                CustomSnackBar.make(
                    it, getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE, null, R.drawable.ic_error_vector,
                    ContextCompat.getColor(mContext, R.color.red)
                )?.show()
            }
        }
    }

    // Called after each searchData update to show or hide tvEmpty; does nothing while binding is
    // null.
    fun checkEmptyData() {
        binding?.let {
            it.tvEmpty?.apply {
                ifTrueThenVisibleElseGone(mAdapter?.itemCount?:0<1)
            }
        }
    }

    override fun onDestroyView() {
        // Stops the preview before the view goes away, so audio from this screen does not keep
        // playing in the shared player, and drops the adapter reference.
        playerViewModel?.stop()
        mAdapter = null
        super.onDestroyView()
    }

    companion object{
        /**
         * Simple class name passed as the screen label in play events.
         */
        val FRAGMENT_NAME: String = GroupSearchFragment::class.java.simpleName
    }

}
