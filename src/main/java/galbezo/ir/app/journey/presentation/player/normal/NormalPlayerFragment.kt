/*
 * Shows one normal track in a player screen and keeps it in step with a player view model shared
 * through the host activity. The arguments give a track id (from a Query or a Track) and may give
 * a song list; the id goes to this screen's view model, whose track LiveData hands the track to
 * the shared player. That player then gets either the passed list or the singer's related tracks
 * as its playlist, through relatedTracks. Player observers update the title, the blurred
 * background, the adapter and the play icon. The bookmark, purchase and ring-back-tone flows
 * report to the events tracker, and an unauthorized error opens a login sheet whose success
 * retries the ring back tone request.
 */
package galbezo.ir.app.journey.presentation.player.normal

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.lifecycle.Observer
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentNormalPlayerBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.player.OnSongPlayerCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.presentation.tracklist.OnTrackInteractionListener
import galbezo.ir.app.journey.presentation.tracklist.RelatedTrackAdapter
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.snackBar
import galbezo.ir.app.journey.util.snackBarWithOkAction
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import coil.Coil
import coil.request.LoadRequestBuilder
import coil.target.Target
import coil.transform.BlurTransformation
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.ASong
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

/**
 * Player screen which is used to play normal tracks
 */
class NormalPlayerFragment : BaseFragment<NormalPlayerViewModel, FragmentNormalPlayerBinding>(),
    OnTrackInteractionListener, OnLoginResponseListener {

    /**
     * Set in onAttach, which throws when the host does not implement the callback, so it is
     * non-null from then on.
     */
    var mCallback: OnSongPlayerCallback? = null
    var mTrack: Track? = null
    /**
     * Built once with the fragment as its listener and kept across view recreation, so it can
     * already have observers when a new view is created.
     */
    var adapter = RelatedTrackAdapter(this)
    var mCurrentTrack: Track? = null
    var playerViewModel: SongPlayerViewModel? = null
    /**
     * Starts as the list passed under "SONG_LIST_KEY" and is replaced by each related tracks list,
     * with the shown track appended if it is missing.
     */
    var trackList: MutableList<ASong>? = null
    /**
     * Only ever assigned a Track, in the playerData observer; it stays null until the player emits
     * one.
     */
    var currentSong: ASong? = null

    override val viewModel: NormalPlayerViewModel by lazy {
        getViewModel<NormalPlayerViewModel>()
    }

    /**
     * Resolved from the Koin global context on every access and never cached.
     */
    private val eventsTracker: EventsTracker
        get() = GlobalContext.get().get()




    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnSongPlayerCallback) {
            throw ClassCastException("$context must implement OnSongPlayerCallback!")
        }
        mCallback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, so the callback is already set and its player view model
        // is shared with the host.
        playerViewModel = mCallback?.viewPlayerModel
        val bundle = arguments
        if (bundle != null) {
            // The Query and Track keys are checked independently, so if both are present, track
            // detail is requested twice; a null query or id requests nothing.
            if (bundle.containsKey(Query::class.java.name)) {
                val query: Query? = bundle.getParcelable(Query::class.java.name)

                query?.id?.toInt()?.let {
                    viewModel.getTrackDetailUseCase(it)
                }
            }
            if(bundle.containsKey(Track::class.java.name)) {
                // The cast throws if the key is present but its value is null.
                val track = bundle.getParcelable(Track::class.java.name) as Track
                viewModel.getTrackDetailUseCase(track.id)
            }
            if (bundle.containsKey("SONG_LIST_KEY")) {
                trackList = bundle.getParcelableArrayList("SONG_LIST_KEY")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            eventsTracker.onViewPage(it, NORMAL_PLAY_PAGE)
        }
        // RecyclerView rejects setHasStableIds once an adapter has observers, and the adapter
        // outlives the view, so the flag is only set while it is detached.
        if (!adapter.hasObservers()) {
            adapter.setHasStableIds(true)
        }

        binding?.root?.findViewById<RecyclerView>(R.id.rv_related)?.adapter = adapter
        binding?.containerSelectPishvaz?.setOnClickListener {
            showSetRBTConfirmationDialog()
        }
        binding?.ivNext?.setOnClickListener {
            // A null list counts as size 0, so next and previous do nothing unless at least two
            // tracks are known.
            if ((trackList?.size ?: 0) > 1) {
                mCallback?.skipToNextSong()
            }
        }
        binding?.ivPrevious?.setOnClickListener {
            if ((trackList?.size ?: 0) > 1) {
                mCallback?.skipToPreviousSong()
            }
        }

        // Playback is stopped first, so the earlier song does not keep playing before the new
        // track is handed to the player below.
        playerViewModel?.stop()
        viewModel.track.observe(viewLifecycleOwner, Observer { track ->
            mTrack = track
            playerViewModel?.setData(mTrack)

            if (activity is AppCompatActivity) {
                (activity as AppCompatActivity).supportActionBar?.title = track.toneCode
            }

            // Both branches end in relatedTracks: with no passed list, the singer's related tracks
            // are fetched; otherwise the passed list is pushed in directly and the "more" view is
            // hidden.
            if (trackList.isNullOrEmpty()) viewModel.getArtistRelatedTracks(mTrack?.singer?.url)
            else {
                binding?.root?.findViewById<View>(R.id.tv_more)?.visibility = View.GONE
                viewModel._relatedTracks.value = trackList as MutableList<Track>
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The related tracks fill the adapter and start the playlist
        viewModel.relatedTracks.observe(viewLifecycleOwner, Observer { list ->
            list.forEach {
                // Every track in the list is marked so that its bookmark control is shown.
                it.bookmarkDisplayed = true
            }

            trackList = list as MutableList<ASong>
            adapter.trackList = list

            // The playlist starts only once the main track is known; appending it when absent
            // makes sure the start track is in the list passed to playList.
            mTrack?.let { track ->
                if (trackList?.contains(track) == false) trackList?.add(track)

                try {
                    mCallback?.playList(trackList ?: emptyList(), track)
                } catch (e: ClassCastException) {
                    e.printStackTrace()
                }

                eventsTracker.onPlayNormalSong(FRAGMENT_NAME, track)
            }
        })

            // Updates only for Track emissions; any other ASong leaves the title, background and
            // currentSong unchanged.
            playerViewModel?.playerData?.observe(viewLifecycleOwner, Observer { song ->
                if (song is Track) {
                    this.currentSong = song

                    adapter.updateSongStatus(song, true)

                    if (activity is AppCompatActivity) (activity as AppCompatActivity).supportActionBar?.title = song.toneCode

                    context?.let { ctx ->
                        val url = song.clipArt
                        val loader  = Coil.loader()
                        // The clip art is blurred with a radius of 20 and sampling of 8, but only
                        // on API 18 and above; older devices get the plain image.
                        val request = LoadRequestBuilder(ctx, loader.defaults)
                            .data(url)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            request.transformations(BlurTransformation(ctx, 20f, 8f))
                        }
                        request.target(object : Target {
                            // Start and error are ignored, so on failure the previous background
                            // stays.
                            override fun onStart(placeholder: Drawable?) {

                            }

                            override fun onError(error: Drawable?) {

                            }

                            override fun onSuccess(result: Drawable) {
                                binding?.containerBackground?.background = result
                            }
                        })
                        loader.load(request.build())
                    }
                }
            })

            playerViewModel?.let {
                // Shows or hides the playing indicator in the list for whatever song the player
                // currently holds.
                it.isVisibleData?.observe(viewLifecycleOwner, Observer { isVisible ->
                    playerViewModel?.let {
                        it.getSong()?.let {
                            adapter.updateSongStatus(it, isVisible)
                        }
                    }
                })
            }

            playerViewModel?.let {
                // The icon always follows the play state, but the list row only updates once
                // currentSong has been set by playerData.
                it.isPlayData().observe(viewLifecycleOwner, Observer { isPlaying ->
                    binding?.ivToggle?.setImageResource(if (isPlaying) R.drawable.ic_pause_36px_vector else R.drawable.ic_play_36px_vector)

                    currentSong?.let {
                        adapter.updateSongPlayingStatus(it, isPlaying)
                    }
                })
            }

            viewModel.isBookmarkDisplayed().observe(viewLifecycleOwner, Observer { isBookmarkDisplay ->
                if (isBookmarkDisplay == true) {
                    // mCurrentTrack is only set in addOrRemoveBookmark, so this reacts to the last
                    // track the user bookmarked.
                    mCurrentTrack?.let {
                        adapter.displayItemBookmark(it)
                    }
                }
            })

            viewModel.isBookmarkUpdated().observe(viewLifecycleOwner, Observer {

                mCurrentTrack?.let {
                    adapter.updateBookmarkStatus(it)
                }

                // True means the track was added and logs a like; false or null shows the removal
                // message. With no view binding, return@Observer skips the snackbar and the event.
                if (it == true) {
                    mCurrentTrack?.let { track ->
                        snackBar(binding?.root ?: return@Observer, String.format(getString(R.string.added_successfully_to_book_mark), track.name))
                        eventsTracker.onLikeSongs(
                            FRAGMENT_NAME,
                            track.id,
                            track.name ?: "",
                            track.artist ?: ""
                        )
                    }
                } else {
                    snackBar(binding?.root ?: return@Observer, String.format(getString(R.string.removed_successfully_from_book_mark), mCurrentTrack?.name))
                }

            })

            viewModel.isPurchasedSuccessful().observe(viewLifecycleOwner, Observer {
                activity?.let {
                    // The purchase is logged for mCurrentTrack, the last bookmarked track; with
                    // none set, nothing is logged.
                    mCurrentTrack?.let { track ->
                        eventsTracker.onPurchaseItem(it, track)
                        eventsTracker.setSong(
                            it, FRAGMENT_NAME,
                            track.id,
                            track.name ?: "",
                            track.artist ?: ""
                        )
                    }
                }
            })

            binding?.sbProgress?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    // Only changes made by the user seek, so progress set by code does not loop
                    // back into the player.
                    if (p2) {
                        playerViewModel?.seekTo(p1)
                    }
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {

                }

                override fun onStopTrackingTouch(p0: SeekBar?) {

                }
            })
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view goes lets the RecyclerView drop it, so the kept
        // adapter has no stale observers when the view is recreated.
        binding?.root?.findViewById<RecyclerView>(R.id.rv_related)?.adapter = null
        super.onDestroyView()
    }

    private fun showLoginBottomSheetDialogFragment() {
        val loginBottomSheetDialogFragment = LoginBottomSheetDialogFragment()
        loginBottomSheetDialogFragment.setOnLoginCallback(this)
        NavigationManager.showBottomSheetDialogFragment(childFragmentManager, loginBottomSheetDialogFragment, LoginBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // An unauthorized error opens login, and a successful login retries the ring back tone;
        // other errors show their message, or nothing if there is none.
        if (apiError.errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED) {
            showLoginBottomSheetDialogFragment()
        } else {
            apiError.getErrorMessage()?.let {
                snackBarWithOkAction(binding?.root ?: return, it)
            }
        }
    }

    override fun onNoNetworkConnection() {

    }

    override fun loginSuccessful() {
        activity?.let {
            // Logs the login with songId, or 0 and an empty name when no song is current, then
            // repeats the ring back tone request that needed login.
            eventsTracker.onLogin(
                it,
                "play",
                NORMAL_PLAY_PAGE,
                currentSong?.songId ?: 0,
                (currentSong as? Track)?.name ?: ""
            )
        }
        currentSong?.songId?.let {
            viewModel.setTrackAsRingBackTone(it)
        }
    }

    override fun loginFailed() {
        snackBarWithOkAction(binding?.root ?: return, getString(R.string.error_failed_login))
    }

    override fun addOrRemoveBookmark(track: Track) {
        // Records which track the bookmark observers above should refresh and report.
        mCurrentTrack = track
        viewModel.addOrRemoveBookmark(track)
    }

    /**
     * Delegates to toggle with the adapter's list, which toggle ignores; the shared player toggles
     * the track.
     */
    override fun play(track: Track) = toggle(track, adapter.trackList)

    override fun toggle(track: Track, trackList: List<Track>) {
        playerViewModel?.toggle(track)
    }

    private fun showSetRBTConfirmationDialog() {
        // With no current song there is nothing to offer, so no dialog opens.
        if (currentSong == null) return

        val transaction = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        // Any dialog already shown under the same tag is removed in the same transaction, so only
        // one confirmation appears; it is also put on the back stack.
        prev?.let { transaction.remove(it) }

        transaction.addToBackStack(null)

        // The cast holds because currentSong is only ever assigned a Track; the message is
        // formatted with its name, unit and price.
        with(currentSong as Track) {
            val title = getString(R.string.text_subscribtion_pishvaz_title)
            val message = String.format(getString(R.string.text_subscription_pishvaz_description), this.name, unit, price)

            val dialogModel = DialogModel(
                title,
                message,
                dialogMode = DialogMode.TWO_BUTTON,
                positiveButtonClicked = this@NormalPlayerFragment::onAccept,
                negativeButtonClicked = this@NormalPlayerFragment::onReject
            )

            with(CustomBottomSheetDialogFragment()) {
                this.dialogModel = dialogModel
                show(transaction, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
            }
        }
    }

    private fun onAccept(dialogFragment: CustomBottomSheetDialogFragment) {
        // Requests the ring back tone for the current song; an unauthorized response goes through
        // onErrorHappened to the login sheet.
        currentSong?.songId?.let {
            viewModel.setTrackAsRingBackTone(it)
        }
        dialogFragment.dismiss()
    }

    private fun onReject(dialogFragment: CustomBottomSheetDialogFragment) {
        dialogFragment.dismiss()
    }

    companion object {
        /**
         * Page name reported for the page view and the login event.
         */
        private const val NORMAL_PLAY_PAGE = "NormalPlayPage"
        /**
         * Simple class name, used as the source in tracked events.
         */
        val FRAGMENT_NAME: String = NormalPlayerFragment::class.java.simpleName
    }

}
