/*
 * Shows the user's cuts as a paged vertical list, with play controls tied to the shared song
 * player and a button that opens the tone purchase sheet. On view creation it builds the adapter
 * and load-more scroll listener, requests the first page, then observes loading, list and player
 * LiveData to keep the rows in sync. Row actions come back through MyCutsListener and either drive
 * the player or navigate. The adapter is dropped with the view, so every later use of it goes
 * through a safe call.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.mycuts

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.eventhandler.ActivateButtonLocation
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCutsFragment : Hilt_MyCutsFragment<MyCutsViewModel, FragmentSimpleListBinding>(), OnLoadMoreScrollCallback,
    MyCutsListener {

    companion object {
        val TAG: String = MyCutsFragment::class.java.name.toString()

        val FRAGMENT_NAME: String = "MyCutsFragment"
    }


    override val viewModel: MyCutsViewModel by viewModels()

    /**
     * Activity-scoped, so this screen sees playback started from other screens in the same
     * activity.
     */
    private val playerViewModel: SongPlayerViewModel by activityViewModels()
    private var mAdapter: MyCutsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.containerHeader.makeVisible()
            binding.tvTitle.text = getString(R.string.my_cuts)
            binding.ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            binding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mAdapter =
                MyCutsAdapter(
                    this@MyCutsFragment
                )

            binding.rvList.adapter = mAdapter
            // Reaching the end of the list calls onLoadMore on this fragment, which asks the view
            // model for the next page.
            binding.rvList.addOnScrollListener(OnLoadMoreScrollListener(this))

            val emptyCutText = getString(R.string.empty_cut_list_text)
            // The two-argument fromHtml exists only from API 24, so older devices fall back to the
            // deprecated form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvEmpty.text = Html.fromHtml(emptyCutText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.tvEmpty.text = Html.fromHtml(emptyCutText)
            }

            // Runs on every view creation, so returning to this screen from the back stack
            // requests the first page again.
            viewModel.loadUserCuts()

            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                binding.animationView.ifTrueThenVisibleElseGone(isLoading)
            }

            viewModel.rbtData.observe(viewLifecycleOwner) { list ->
                binding.tvEmpty.ifTrueThenVisibleElseGone(list.isNullOrEmpty())
                mAdapter?.list = list
            }

            playerViewModel.isVisibleData.observe(viewLifecycleOwner) {
                // Once the player is hidden, all rows are reset to not playing.
                if (!it) mAdapter?.stopAllPlayStatus()
            }

            playerViewModel.songPlayingInfo.observe(viewLifecycleOwner) {
                // The observed value only carries the playing flag, so the current song is read
                // separately, and no row is updated while no song is loaded.
                val song = playerViewModel.getSong()
                if (song != null) {
                    mAdapter?.updateSongPlayingStatus(song, it.isPlaying)
                }
            }

            playerViewModel.playerData.observe(viewLifecycleOwner) {
                if (it != null) mAdapter?.updatePlayStatus(it)
            }
        }
    }

    override fun onSetAsRbtClicked(songCut: SongCut, index: Int) {
        // A null subtitle or artist is sent as an empty string, and index is the tapped row's
        // position.
        eventHandler.onActivateButtonClick(
            songCut.subtitle ?: "",
            songCut.id.toString(),
            songCut.artist ?: "",
            index,
            ActivateButtonLocation.MyCuts
        )
        findNavController().navigate(
            MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                PurchaseToneArgType.Cut(songCut)
            )
        )
    }

    override fun onToggleClicked(songCut: SongCut) {
        val song = playerViewModel.getSong()
        // Compared by songId: tapping the current cut pauses or resumes it, while tapping any
        // other cut, such as B while A plays, starts B on its own.
        if (song != null && song.songId == songCut.songId) playerViewModel.toggle() else playerViewModel.playSingleSong(songCut)
    }

    override fun onSongCutClicked(songCut: SongCut) {
        val song = playerViewModel.getSong()
        // Unlike the toggle button, tapping the row of the song already loaded does nothing, so it
        // never pauses playback.
        if (!(song != null && song.songId == songCut.songId)) playerViewModel.playSingleSong(songCut)
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            else -> {
                // Every error status currently leads to the same snackbar with the error's
                // message.
                showErrorSnack(apiError.getErrorMessage())
            }
        }
    }

    override fun onNoNetworkConnection() {
        // Indefinite length keeps the no-connection message on screen until it is dismissed or
        // replaced.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onDestroyView() {
        // The adapter holds this fragment as its listener; clearing it ties its lifetime to the
        // view, and onViewCreated builds a new one.
        mAdapter = null
        super.onDestroyView()
    }
}
