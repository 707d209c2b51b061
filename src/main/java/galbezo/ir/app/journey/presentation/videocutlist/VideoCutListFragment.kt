/*
 * Shows the video cuts of the song whose id comes in the navigation arguments, loads further pages
 * as the list scrolls, and lets the user preview or buy a cut. The fragment asks its own view
 * model for the list and mirrors its loading, empty and list data into the views. Play and pause
 * requests go to the activity-scoped player view model. The player's current song and playing
 * state flow back into the adapter so the rows show which cut is playing.
 */
package galbezo.ir.app.journey.presentation.videocutlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentVideoCutListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.eventhandler.ActivateButtonLocation
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoCutListFragment :
    Hilt_VideoCutListFragment<VideoCutListViewModel, FragmentVideoCutListBinding>(),
    VideoCutListCallback, OnLoadMoreScrollCallback {


    companion object {
        val TAG = VideoCutListFragment::class.java.name
        val FRAGMENT_NAME = "VideoCutListFragment"
    }


    /**
     * Set when the list adapter is built and cleared in onDestroyView, so observers that fire
     * without a view leave it alone.
     */
    var mAdapter: VideoCutListAdapter? = null

    /**
     * Last SongCut the player reported; it stays null until the player emits a SongCut, and until
     * then songPlayingInfo updates are ignored.
     */
    private var playingCut: SongCut? = null

    override val viewModel: VideoCutListViewModel by viewModels()

    private val playerViewModel by activityViewModels<SongPlayerViewModel>()

    private val args by navArgs<VideoCutListFragmentArgs>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back to this screen asks for the list again.
        viewModel.getSongCutListBySongId(args.songId)

        binding?.apply {
            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // apply runs before the adapter is attached to the RecyclerView, so no observers are
            // registered yet and setHasStableIds will not throw.
            rvList.adapter = VideoCutListAdapter(this@VideoCutListFragment).apply {
                mAdapter = this
                if (!this.hasObservers()) setHasStableIds(true)
            }
            rvList.addOnScrollListener(OnLoadMoreScrollListener(this@VideoCutListFragment))
            viewModel.apply {
                isLoadingData.observe(viewLifecycleOwner) { animationView.ifTrueThenVisibleElseGone(it) }
                cutListData.observe(viewLifecycleOwner) {
                    tvEmpty.ifTrueThenVisibleElseGone(it.isNullOrEmpty())
                    mAdapter?.cutList = it
                }
            }

            // Only SongCut items update the rows; any other item leaves playingCut as it was.
            playerViewModel.playerData.observe(viewLifecycleOwner) {
                if (it != null && it is SongCut) {
                    playingCut = it
                    mAdapter?.updateSongStatus(it)
                }
            }
            // When the player's visibility changes, the rows are re-marked with whatever song the
            // player now holds, if any.
            playerViewModel.isVisibleData.observe(viewLifecycleOwner) {
                playerViewModel.getSong()?.let { currentPlayingSong ->
                    mAdapter?.updateSongStatus(currentPlayingSong)
                }
            }

            playerViewModel.songPlayingInfo.observe(viewLifecycleOwner) { playerState ->
                playingCut?.let {
                    mAdapter?.updateSongPlayingStatus(it, playerState.isPlaying)
                }
            }

        }

    }

    /**
     * Missing subtitle or artist is sent to the event handler as an empty string, then the
     * purchase bottom sheet opens for this cut.
     */
    override fun setAsRbt(songCut: SongCut, index: Int) {
        eventHandler.onActivateButtonClick(
            songName = songCut.subtitle ?: "",
            songId = songCut.songId.toString(),
            singerName = songCut.artist ?: "",
            0,
            source = ActivateButtonLocation.VideoToneList
        )

        findNavController().navigate(
            MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                PurchaseToneArgType.Cut(
                    songCut
                )
            )
        )
    }

    /**
     * Matching ids pause or resume the current playback, and any other cut starts fresh; with cut
     * 5 playing, tapping 5 toggles it and tapping 7 plays 7.
     */
    override fun onCutToggleClicked(songCut: SongCut, cutList: List<SongCut>) {
        if ((playerViewModel.getSong() as? SongCut)?.id == songCut.id)
            playerViewModel.toggle()
        else
            playerViewModel.playSingleSong(songCut)
    }

    /**
     * Unlike the toggle, a row tap always restarts playback through playSingleSong, even for the
     * cut already playing.
     */
    override fun onItemClicked(songCut: SongCut, cutList: List<SongCut>) {
        playerViewModel.playSingleSong(songCut)

    }

    override fun onDisabledCutClicked(songCut: SongCut) {
        showWarningSnack(getString(R.string.song_cut_pending_upload_in_server))
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        // Stays on screen until dismissed, since the list cannot load without a connection.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }


    override fun onDestroyView() {
        mAdapter = null
        super.onDestroyView()
    }
}
