/*
 * Shows a paged list of tracks fetched from a URL passed in the fragment arguments, and lets the
 * user play, toggle or bookmark each one. The host must implement OnMainActivityCallback (checked
 * in onAttach) and be a BaseSongPlayerActivity, whose shared SongPlayerViewModel drives playback
 * and the adapter's playing indicators. The calls run in order: onCreate reads the URL,
 * onViewCreated builds the adapter and scroll listener, and onActivityCreated starts the first
 * fetch and subscribes to LiveData. Scrolling near the end requests the next page. API errors show
 * a snackbar, except UNAUTHORIZED, which opens a login bottom sheet whose result comes back
 * through OnLoginResponseListener.
 */
package galbezo.ir.app.journey.presentation.tracklist

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentTrackListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import javax.inject.Inject

@AndroidEntryPoint
class TrackListFragment : Hilt_TrackListFragment<TrackListViewModel, FragmentTrackListBinding>(),
    OnTrackInteractionListener, OnLoadMoreScrollCallback, OnLoginResponseListener {

    companion object {
        /**
         * Argument key for the list URL. Without it, no tracks are fetched and load-more does
         * nothing.
         */
        const val EXTRA_KEY_TRACK_LIST_URL = "track_list_url"
        /**
         * Class simple name, sent as the screen name with play events.
         */
        val FRAGMENT_NAME: String = TrackListFragment::class.java.simpleName

        /**
         * Page label sent with the login event.
         */
        const val TRACK_LIST_PAGE = "TrackListPage"
    }

    val progressBar: ProgressBar? = null

    val toolBarId: Int = 0
    var title: String = "Track List"
    var menuId: Int = -1
    override val viewModel: TrackListViewModel by viewModels()
    @Inject lateinit var eventsTracker: EventsTracker

    @LayoutRes
    val layoutId: Int = R.layout.fragment_track_list

    /**
     * Host activity, set in onAttach and cleared in onDestroy, so navigation calls are skipped
     * once the fragment is destroyed.
     */
    private var mCallback: OnMainActivityCallback? = null
    /**
     * Holds the track most recently passed to addOrRemoveBookmark.
     */
    private var mTrack: Track? = null
    /**
     * Created with each view and nulled in onDestroyView, so LiveData updates arriving without a
     * view fall through the adapter?. calls.
     */
    private var adapter: RelatedTrackAdapter? = null

    private var trackListUrl: String? = null
    /**
     * The host activity's shared player view model, taken in onViewCreated and used by toggle.
     */
    private var playerViewModel: SongPlayerViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainActivityCallback) {
            mCallback = context
        } else {
            // Attaching to any host that lacks the callback fails immediately rather than later on
            // a null callback.
            throw ClassCastException("$context must implement OnMainActivityCallback!")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle or missing key leaves trackListUrl null.
        arguments?.let {
            if (it.containsKey(EXTRA_KEY_TRACK_LIST_URL)) {
                trackListUrl = it.getString(EXTRA_KEY_TRACK_LIST_URL)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host is not a BaseSongPlayerActivity.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel

        binding?.apply {
            // Hands the view model to the layout's data-binding variable.
            trackListViewModel = viewModel

            adapter = RelatedTrackAdapter(this@TrackListFragment)

            // RecyclerView rejects setHasStableIds once the adapter has observers, so it is set
            // only while none are registered.
            adapter?.let {
                if (!it.hasObservers()) {
                    it.setHasStableIds(true)
                }
            }

            rv.adapter = adapter

            // The listener calls onLoadMore on this fragment when the list nears its end.
            rv.addOnScrollListener(OnLoadMoreScrollListener(this@TrackListFragment))

            // If this fragment come from a normal page.
            arguments?.let { bundle ->
                if (bundle.containsKey("KEY_FROM_NORMAL_PAGE")) {
                    // When the title is non-empty (e.g. "Top Songs"), the header is shown with
                    // that text and the back icon is wired up. When it is null or empty, the
                    // header is hidden and the back icon gets no listener.
                    val pageTitle =
                            arguments?.getString("KEY_FROM_NORMAL_PAGE")
                    containerHeader.ifTrueThenVisibleElseGone(!pageTitle.isNullOrEmpty())
                    if (!pageTitle.isNullOrEmpty()) {
                        tvTitle.text = pageTitle
                        ivBack.setOnClickListener {
                            activity?.onBackPressed()
                        }
                    }
                }
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Get tracks
        trackListUrl?.let {
            // Loads the first page only when a URL was supplied.
            viewModel.getCompleteTracks(it)
        }

        // Subscribe view model's live data for retrieved tracks.
        viewModel.relatedTracks.observe(viewLifecycleOwner, androidx.lifecycle.Observer { tracks ->
            adapter?.trackList = tracks
        })

        // Both observers apply their update to the currently loaded song, and do nothing when the
        // player has no song.
        val songPlayerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel
        songPlayerViewModel.isVisibleData
                .observe(viewLifecycleOwner, Observer {
                    songPlayerViewModel.getSong()?.let { song ->
                        adapter?.updateSongStatus(song, it)
                    }
                })
        songPlayerViewModel.songPlayingInfo
                .observe(viewLifecycleOwner, Observer { songPlayingInfo ->
                    songPlayerViewModel.getSong()?.let { song ->
                        adapter?.updateSongPlayingStatus(song, songPlayingInfo.isPlaying)
                    }
                })
    }

    /** Respond the to track mark button click events. */
    override fun addOrRemoveBookmark(track: Track) {
        // Remembers the track before delegating the bookmark change to the view model.
        mTrack = track
        viewModel.addOrRemoveBookmark(track)
    }

    /** Respond the to track play button click events. */
    override fun play(track: Track) {
        // The new track is played and displayed in the normal player page.
        mCallback?.gotoNormalPlayerPage(track)
        activity?.apply {
            eventsTracker.onPlay(this, FRAGMENT_NAME, "normal_track")
        }
    }

    /**
     * If the tapped track's id matches the loaded song, e.g. 42 == 42, playback just pauses or
     * resumes and no event is logged. Otherwise the whole list is queued starting at that track,
     * and a play event is recorded.
     */
    override fun toggle(track: Track, trackList: List<Track>) {
        if (playerViewModel?.getSong()?.songId == track.id) {
            playerViewModel?.toggle()
        } else {
            playerViewModel?.playSongWithList(trackList, track)
            activity?.apply {
                eventsTracker.onPlay(this, FRAGMENT_NAME, "normal_track")
            }
        }
    }

    /** Respond the to Load more scroll callback. */
    override fun onLoadMore(view: View) {
        // getMoreCompleteTracks takes no URL, so it relies on state set up by the earlier
        // getCompleteTracks call. The null check keeps pages from being requested when there was
        // no first load.
        trackListUrl?.let {
            viewModel.getMoreCompleteTracks()
        }
    }

    /** Respond the to error events and display SnackBar. */
    override fun onErrorHappened(apiError: ErrorModel) {

        // An unauthorized response asks the user to log in instead of showing an error.
        if (apiError.errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED) {
            showLoginBottomSheetDialogFragment()
        } else {
            // A snackbar is shown only while a context and binding exist. "Error!" is used when
            // the model has no message.
            context?.let {
                binding?.apply {

                    root?.let { view ->

                        CustomSnackBar.make(
                                view,
                                apiError.getErrorMessage() ?: "Error!",
                                Snackbar.LENGTH_LONG,
                                null,
                                iconResId = R.drawable.ic_error_vector,
                                bgColor = ContextCompat.getColor(it, R.color.red)
                        )?.show()

                    }

                }
            }
        }
    }

    /**
     * Registers this fragment as the login callback, so loginSuccessful or loginFailed runs when
     * the sheet finishes.
     */
    private fun showLoginBottomSheetDialogFragment() {
        val cancelBottomSheetDialogFragment = LoginBottomSheetDialogFragment()
        cancelBottomSheetDialogFragment.apply {
            this.setOnLoginCallback(this@TrackListFragment)
        }
        // Uses the child fragment manager, so the sheet is tied to this fragment's lifecycle.
        NavigationManager.showBottomSheetDialogFragment(
                childFragmentManager,
                cancelBottomSheetDialogFragment,
                LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * Logs the login event, then confirms the login with a green snackbar.
     */
    override fun loginSuccessful() {
        activity?.apply {
            eventsTracker.onLogin(this, "view", TRACK_LIST_PAGE)
        }

        context?.let {
            binding?.apply {

                root?.let { view ->
                    CustomSnackBar.make(
                            view,
                            getString(R.string.success_login),
                            Snackbar.LENGTH_LONG,
                            null,
                            iconResId = R.drawable.ic_success_tick_vector,
                            bgColor = ContextCompat.getColor(it, R.color.green)
                    )?.show()
                }

            }
        }
    }

    /**
     * Shows a red snackbar when the login sheet reports failure.
     */
    override fun loginFailed() {
        context?.let {
            binding?.apply {

                root?.let { view ->
                    CustomSnackBar.make(
                            view,
                            getString(R.string.error_failed_login),
                            Snackbar.LENGTH_LONG,
                            null,
                            iconResId = R.drawable.ic_error_vector,
                            bgColor = ContextCompat.getColor(it, R.color.red)
                    )?.show()
                }

            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the offline message on screen until it is dismissed or replaced.
     */
    override fun onNoNetworkConnection() {
        context?.let {
            binding?.apply {

                root?.let { view ->
                    CustomSnackBar.make(
                            view,
                            getString(R.string.no_internet_connection),
                            Snackbar.LENGTH_INDEFINITE,
                            null,
                            iconResId = R.drawable.ic_error_vector,
                            bgColor = ContextCompat.getColor(it, R.color.red)
                    )?.show()
                }

            }
        }
    }

    override fun onDestroyView() {
        // Drops the adapter along with the view, since a new one is built in the next
        // onViewCreated.
        adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases the host reference taken in onAttach.
        mCallback = null
        super.onDestroy()
    }
}
