/*
 * Shows a list of recently played songs and links it to the activity-wide song player. onCreate
 * asks the screen's view model for recent data. onViewCreated sets up the header and list, then
 * observes both view models. Each list emission builds a new adapter. Player changes are pushed to
 * item listeners that were registered by title through setSongActionListener. Adding to a playlist
 * first stores the song and then checks login, and the user observer decides which sheet opens.
 * onDestroyView drops the adapter and all listeners.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.exception.ErrorModel.ErrorStatus
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.parentNavController
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecentlyPlayedFragment :
    Hilt_RecentlyPlayedFragment<RecentlyPlayedViewModel, FragmentSimpleListBinding>(),
    RecentlyPlayedCallback, RecentlySongsCallback {
    companion object {
        private val TAG = RecentlyPlayedFragment::class.java.name
        val FRAGMENT_NAME = "RecentlyPlayedFragment"
    }

    override val viewModel: RecentlyPlayedViewModel by viewModels()
    private val playerViewModel: SongPlayerViewModel by activityViewModels()
    private var mAdapter: RecentlyPlayedAdapter? = null
    /**
     * Holds the song between addToPlaylistClicked and the next user emission, where it chooses the
     * playlist picker.
     */
    private var mAddPlaylistSong: Song? = null
    /**
     * Keyed by title, and the first listener stored for a title is kept. Stays null until
     * setSongActionListener first runs.
     */
    var onSongItemActionListener: HashMap<String, RecentlySongActionListener>? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate, so it runs once per fragment instance and not on every view
        // recreation. A new view's observer still gets the LiveData's latest value.
        viewModel.getRecentData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            containerHeader.makeVisible()
            tvTitle.text = getString(R.string.recently_played)
            ivBack.setSafeOnClickListener { findNavController().popBackStack() }
            tvEmpty.text = getString(R.string.empty_recently_played)
            rvList.run {
                layoutManager =
                    LinearLayoutManager(
                        this@RecentlyPlayedFragment.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                // Turning off change animations below stops rows from cross-fading when an item is
                // rebound.
                setHasFixedSize(true)
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                    false
            }

            viewModel.run {
                isLoadingData.observe(viewLifecycleOwner) { isVisible ->
                    animationView.ifTrueThenVisibleElseGone(isVisible)
                }
                // A null or unauthorized user opens the login sheet. An authorized user with a
                // pending song opens the playlist picker. An authorized user with no pending song
                // does nothing.
                user.observe(viewLifecycleOwner) { authUser ->
                    if (authUser != null && authUser.isUserAuthorized()) {
                        mAddPlaylistSong?.let { song ->
                            showSelectPlaylistBottomSheet(song)
                        }
                    } else {
                        showLoginBottomSheetDialogFragment()
                    }
                }
                recentlyPlayedDetail.observe(viewLifecycleOwner) {
                    // A fresh adapter is built for each emission, and the fragment is passed as
                    // both callback arguments.
                    mAdapter = RecentlyPlayedAdapter(it, this@RecentlyPlayedFragment,this@RecentlyPlayedFragment)
                    mAdapter?.setHasStableIds(true)
                    rvList.adapter = mAdapter
                    tvEmpty.ifTrueThenVisibleElseGone(it.isEmpty())
                }
            }

            playerViewModel.run {
                // Only runs when the player has a current song; every registered listener then
                // gets that song and its isPlaying flag.
                songPlayingInfo.observe(viewLifecycleOwner) {
                    getSong()?.let { song ->
                        onSongItemActionListener?.forEach { entry ->
                            entry.value.onUpdatePlayStatus(song, it.isPlaying)
                        }
                    }
                }
                // When the player stops being visible, every listener clears its play state.
                isVisibleData.observe(viewLifecycleOwner) { isVisible ->
                    if (!isVisible) {
                        onSongItemActionListener?.forEach { entry ->
                            entry.value.stopAllPlayStatus()
                        }
                    }
                }

                this.playerData.observe(viewLifecycleOwner) {
                    it?.let {
                        // Only playerData with songType 1 passes the current song on to the
                        // listeners.
                        if (it.songType == 1) {
                            getSong()?.let { song ->
                                onSongItemActionListener?.forEach { entry ->
                                    entry.value.onResult(song)
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Compares the player's songId with the tapped song's id. A match toggles playback; a
     * different song, or no current song, starts the given list at the tapped song.
     */
    override fun onToggleClicked(song: Song, songList: List<Song>) {
        playerViewModel.getSong()?.let {
            if (it.songId == song.id) {
                playerViewModel.toggle()
            } else {
                playerViewModel.playSongWithList(songList, song)
            }
        } ?: playerViewModel.playSongWithList(songList, song)
    }

    override fun onItemClicked(song: Song, songList: List<Song>, index: Int) {
        // A null song name is sent as an empty string.
        eventHandler.onArchiveRecentlyPlayedItemClick(
            song.name ?: "",
            song.id.toString(),
            index
        )

        playerViewModel.playSongWithList(songList, song)
    }

    override fun addToPlaylistClicked(song: Song) {
        mAddPlaylistSong = song
        // The answer comes back through the user observer set up in onViewCreated.
        viewModel.checkLoginState()
    }

    override fun addToCurrentListClicked(song: Song) {
        playerViewModel.addToCurrentList(song)
    }

    override fun setSongActionListener(title: String, listener: RecentlySongActionListener) {
        if (onSongItemActionListener == null) {
            onSongItemActionListener = hashMapOf()
        }
        // A title already in the map keeps its first listener, and this one is ignored.
        if (!(onSongItemActionListener?.contains(title) == true)) {
            onSongItemActionListener?.put(title, listener)
        }
    }

    override fun fetchLatestStatus(title: String) {
        // Has three outcomes for a registered title: a current song of type 1 calls onResult, a
        // current song of another type does nothing, and no current song stops all play state.
        onSongItemActionListener?.get(title)?.let {
            playerViewModel.getSong()?.let { song ->
                if (song.songType == 1) {
                    it.onResult(song)
                }
            } ?: kotlin.run {
                Log.d(TAG, "fetchLatestStatus: stopAll")
                it.stopAllPlayStatus()
            }
        }
    }

    override fun onRecentlyMoreClicked(songList: List<Song>) {
        // The list is passed to the navigation action as an array.
        findNavController().navigate(
            RecentlyPlayedFragmentDirections.actionRecentlyPlayedToRecentlySongs(
                songList.toTypedArray()
            )
        )
    }

    private fun showSelectPlaylistBottomSheet(song: Song) {
        // Uses the parent host's controller; if none is found, nothing opens.
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalSelectPlaylistDialog(song)
        )
    }

    private fun showLoginBottomSheetDialogFragment() {
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment()
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // UNAUTHORIZED opens the login sheet. Other errors show a snackbar only when they carry a
        // message.
        when (apiError.errorStatus) {
            ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }

            else -> {
                if (apiError.message.isNotEmpty())
                    showErrorSnack(apiError.message)
            }
        }
    }

    override fun onNoNetworkConnection() {
        // Stays on screen until dismissed, because LENGTH_INDEFINITE is used.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onDestroyView() {
        mAdapter = null
        // The map has to be emptied here: setSongActionListener ignores titles already present, so
        // stale listeners from the old view would block the new view's listeners.
        onSongItemActionListener?.clear()
        onSongItemActionListener = null
        super.onDestroyView()
    }
}
