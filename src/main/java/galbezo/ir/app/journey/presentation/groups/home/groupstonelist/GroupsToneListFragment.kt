/*
 * Shows a paged list of group tones loaded from a URL passed in the arguments, lets the user
 * preview a tone through the host activity's shared SongPlayerViewModel, and opens a purchase
 * bottom sheet for the selected tone. onViewCreated reads the arguments and takes the player view
 * model, then onActivityCreated requests the list, wires the adapter, the buttons and load-more
 * scrolling, and observes both view models. Clicking an item stores it in mQuery and requests its
 * cut play link, and the arriving link starts playback. The player observers compare each update's
 * songId with mQuery so that updates for other songs are ignored. A successful purchase finishes
 * the host activity with RESULT_OK.
 */
package galbezo.ir.app.journey.presentation.groups.home.groupstonelist

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentGroupsToneListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.groups.groupspurchase.GroupsPurchaseBottomSheetFragment
import galbezo.ir.app.journey.presentation.groups.groupspurchase.GroupsPurchaseCallback
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.util.NavigationManager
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
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import javax.inject.Inject

@AndroidEntryPoint
class GroupsToneListFragment : Hilt_GroupsToneListFragment<GroupsToneListViewModel, FragmentGroupsToneListBinding>(),
    OnLoadMoreScrollCallback,
    GroupsToneListCallback,
    GroupsPurchaseCallback {

    companion object {
        val TAG: String = GroupsToneListFragment::class.java.name
        val FRAGMENT_NAME: String = GroupsToneListFragment::class.java.simpleName

        /**
         * Argument keys read in onViewCreated, one for the list URL and one for the title.
         */
        const val KEY_TONE_LIST_URL = "tone_list_url"
        const val KEY_TONE_LIST_TITLE = "tone_list_title"

        /**
         * Page name reported to eventsTracker.onViewPage when the view is created.
         */
        private const val GROUPS_TONE_LIST_PAGE = "GroupsToneListPage"
    }

    /**
     * Currently selected tone, or null until an item is clicked; the player observers and the
     * purchase sheet both depend on it.
     */
    private var mQuery: Query? = null
    /**
     * Comes from "key_group_id" and is forwarded to the purchase sheet, as -1 when absent.
     */
    private var groupId: Int? = null
    /**
     * When absent, no list request is made, so the list stays empty.
     */
    private var toneListUrl: String? = null
    var mAdapter: GroupsToneListAdapter? = null
    var playerViewModel: SongPlayerViewModel? = null
    val layoutId: Int = R.layout.fragment_groups_tone_list
    override val viewModel: GroupsToneListViewModel by viewModels()
    val progressBar: ProgressBar? = null
    val toolBarId: Int = 0
    var menuId: Int = 0
    var title: String = "Groups Tone List"

    /**
     * Together with isPlayingMusic, this tracks one listening session, e.g. play starts at 1000 ms
     * and pauses at 6000 ms, so onPlayTimeSubmit gets 5000.
     */
    var startingMusicTime: Long = 0
    var isPlayingMusic = false
    @Inject
    lateinit var eventsTracker: EventsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { fragmentActivity ->
            eventsTracker.onViewPage(fragmentActivity, GROUPS_TONE_LIST_PAGE)
        }
        // The host must be a BaseSongPlayerActivity; any other host makes this cast throw
        // ClassCastException.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel

        arguments?.let {
            if (it.containsKey("key_group_id"))
                groupId = it.getInt("key_group_id")
            if (it.containsKey(KEY_TONE_LIST_URL))
                toneListUrl = it.getString(KEY_TONE_LIST_URL)
            if (it.containsKey(KEY_TONE_LIST_TITLE))
                // Sets the title directly on the binding, so the view must already be bound at
                // this point.
                binding?.tvTitle?.text = it.getString(KEY_TONE_LIST_TITLE)
        }
    }

    /**
     * Runs after onViewCreated, so toneListUrl and groupId have already been read from the
     * arguments.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.let { groupsToneListBinding ->
            toneListUrl?.let {
                viewModel.getToneListQueries(it)
            }

            mAdapter = GroupsToneListAdapter(listener = this)
            groupsToneListBinding.rvList.adapter = mAdapter
            groupsToneListBinding.rvList.setHasFixedSize(true)
            // Scrolling near the end calls onLoadMore, which asks the view model for the next
            // page.
            groupsToneListBinding.rvList.addOnScrollListener(OnLoadMoreScrollListener(this))

            groupsToneListBinding.ivBack.setSafeOnClickListener {
                activity?.onBackPressed()
            }

            // The seek bar only shows progress; user touches are consumed
            groupsToneListBinding.sbProgress.setOnTouchListener { _, _ ->
                return@setOnTouchListener true
            }

            // Playback is paused before the sheet opens; the sheet gets the group id and the
            // selected tone wrapped in a SongCut with no URL, or null when nothing is selected.
            groupsToneListBinding.btnConfirm.setSafeOnClickListener {
                playerViewModel?.pause()
                val groupsPurchaseBottomSheetFragment = GroupsPurchaseBottomSheetFragment()
                groupsPurchaseBottomSheetFragment.setCallback(this@GroupsToneListFragment)
                groupsPurchaseBottomSheetFragment.arguments = Bundle().apply {
                    putInt("key_group_id", groupId ?: -1)
                    putParcelable(SongCut::class.java.name, mQuery?.run {
                        SongCut(this, null)
                    })
                }

                NavigationManager.showDialogFragment(
                    supportFragmentManager = childFragmentManager, fragment = groupsPurchaseBottomSheetFragment,
                    tag = GroupsPurchaseBottomSheetFragment.FRAGMENT_NAME
                )
            }

            groupsToneListBinding.ivToggle.setOnClickListener {
                playerViewModel?.toggle()
            }

            groupsToneListBinding.ivClose.setOnClickListener {
                playerViewModel?.stop()
            }

            // The loading animation is shown only while the view model reports loading.
            viewModel.isLoadingData.observe(viewLifecycleOwner, {
                groupsToneListBinding.animationView.ifTrueThenVisibleElseGone(it)
            })

            viewModel.toneListData.observe(viewLifecycleOwner, { songs: List<Query> ->
                mAdapter?.queryList = songs
            })

            // Pairs the returned URL with whatever tone mQuery holds at that moment and plays it
            // only if the resulting SongCut has a tone file.
            viewModel.cutPlayLinkData.observe(viewLifecycleOwner, {
                mQuery?.run {
                    val songCut = SongCut(this, it.url).apply { songType = MainActivity.TYPE_GROUP_TONE }
                    if (songCut.toneFile != null) {
                        playerViewModel?.playSingleSong(songCut)
                    }
                }
            })

            playerViewModel?.let { songPlayerViewModel ->
                songPlayerViewModel.songDurationInfo.observe(viewLifecycleOwner, {
                    // Duration and position updates move the progress bar only when they belong to
                    // the selected song.
                    if (mQuery?.songId == it.songId) {
                        groupsToneListBinding.sbProgress.max = it.duration.toInt()
                    }
                })

                songPlayerViewModel.songPositionInfo.observe(viewLifecycleOwner, {
                    if (mQuery?.songId == it.songId) {
                        groupsToneListBinding.sbProgress.progress = it.currentPosition.toInt()
                    }
                })

                // Keeps the adapter row and the toggle icon in step with the player's state.
                songPlayerViewModel.songPlayingInfo.observe(viewLifecycleOwner, {
                    mQuery?.apply { mAdapter?.updatePlayStatus(this, it.isPlaying) }

                    if (it.isPlaying)
                        groupsToneListBinding.ivToggle.setImageResource(R.drawable.ic_pause_24px_vector)
                    else
                        groupsToneListBinding.ivToggle.setImageResource(R.drawable.ic_play_24px_vector)

                    // Only a change from stopped to playing starts the timer and only a change
                    // back reports the elapsed time, so repeated updates with the same state are
                    // ignored.
                    if (!isPlayingMusic && it.isPlaying) {
                        isPlayingMusic = true
                        startingMusicTime = Calendar.getInstance().timeInMillis
                    }

                    if (isPlayingMusic && !it.isPlaying) {
                        isPlayingMusic = false
                        val endMusicTime: Long = Calendar.getInstance().timeInMillis
                        activity?.run { eventsTracker.onPlayTimeSubmit(this, endMusicTime - startingMusicTime) }
                    }
                })

                // When the player is hidden, every row loses its playing mark; the confirm button
                // is enabled only while the player is visible, so a purchase can only start after
                // a tone has been loaded.
                songPlayerViewModel.isVisibleData.observe(viewLifecycleOwner, {
                    if (it.not()) {
                        mAdapter?.stopAllPlayStatus()
                    }
                    groupsToneListBinding.containerPlayer.ifTrueThenVisibleElseGone(it)
                    groupsToneListBinding.btnConfirm.isEnabled = it
                })

                // Only group-tone playback updates the song name and the selected row here.
                songPlayerViewModel.playerData.observe(viewLifecycleOwner, {
                    if (it != null) {
                        if (it.songType == MainActivity.TYPE_GROUP_TONE) {
                            groupsToneListBinding.tvSongName.text = mQuery?.songName ?: ""
                            mQuery?.apply { mAdapter?.updatePlayStatus(this) }
                        }
                    }
                })
            }
        }
    }

    /**
     * Closes the whole host activity with RESULT_OK once the purchase sheet reports success.
     */
    override fun onSuccessGroupsPurchase() {
        activity?.run {
            this.setResult(Activity.RESULT_OK)
            this.finish()
        }
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreQueries()
    }

    /**
     * Clicking the toggle of the selected tone pauses or resumes it; any other tone becomes the
     * new selection, its play link is requested, and a play event is tracked.
     */
    override fun onToneToggleClick(query: Query) {
        if (mQuery?.songId == query.songId) {
            playerViewModel?.toggle()
        } else {
            mQuery = query
            // The id is converted to Int for the link request.
            mQuery?.id?.run { viewModel.getCutPlayLink(cutId = this.toInt()) }
            activity?.run { eventsTracker.onPlay(this, TAG, "group_tone") }
        }
    }

    /**
     * Unlike the toggle, clicking the row of the tone that is already selected does nothing.
     */
    override fun onToneItemClick(query: Query) {
        if (mQuery?.songId != query.songId) {
            mQuery = query
            mQuery?.id?.run { viewModel.getCutPlayLink(cutId = this.toInt()) }
            activity?.run { eventsTracker.onPlay(this, TAG, "group_tone") }
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // Lost connection is handled by onNoNetworkConnection; other errors show a long red
        // snackbar, and only when the message is non-empty.
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.NO_CONNECTION -> {
                onNoNetworkConnection()
            }
            else -> {
                val message: String? = apiError.message
                if (apiError.message.isNotEmpty()) {
                    context?.let { context ->
                        binding?.root?.let { parentLayout ->
                            CustomSnackBar.make(parentLayout, message ?: "Error!", Snackbar.LENGTH_LONG, null,
                                R.drawable.ic_error_vector,
                                ContextCompat.getColor(context, R.color.red))
                                ?.show()
                        }
                    }
                }
            }
        }
    }

    override fun onNoNetworkConnection() {
        // The snackbar appears only when showInternetConnectionError holds false; a null value
        // shows nothing.
        if (viewModel.showInternetConnectionError.value == false)
            context?.let { context ->
                binding?.root?.let { parentLayout ->
                    CustomSnackBar.make(parentLayout, getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE, null,
                        R.drawable.ic_error_vector, ContextCompat.getColor(context, R.color.red))
                        ?.show()
                }
            }
    }

    /**
     * Stops the shared player so the preview does not keep playing after this screen's view is
     * gone, and releases the adapter before the view is destroyed.
     */
    override fun onDestroyView() {
        playerViewModel?.stop()
        mAdapter = null
        super.onDestroyView()
    }
}
