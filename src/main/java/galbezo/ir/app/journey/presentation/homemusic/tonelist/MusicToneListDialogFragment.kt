/*
 * Shows the cuts of one song, passed as a navigation argument, in two lists: the user's own cuts
 * and the default cuts. Each list has its own adapter, and the adapter is rebuilt whenever the
 * activity-scoped view model publishes a new list. State from the shared player view model is
 * pushed into both adapters so row play indicators follow the player. Row taps either toggle the
 * loaded song or stop playback and open a cut player dialog. A successful return from the cut
 * activity reloads the lists, and dismissing calls onClose only if the user played a cut.
 */
package galbezo.ir.app.journey.presentation.homemusic.tonelist

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentMusicToneListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.base.BaseDialogFragment
import galbezo.ir.app.journey.presentation.cut.CutActivityContract
import galbezo.ir.app.journey.presentation.cut.CutActivityData
import galbezo.ir.app.journey.presentation.cut.CutType
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.eventhandler.ActivateButtonLocation
import com.android.player.SongPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MusicToneListDialogFragment : Hilt_MusicToneListDialogFragment<MusicToneListViewModel, FragmentMusicToneListBinding>(),
    MusicToneListCallback {
    companion object {
        val TAG: String = MusicToneListDialogFragment::class.java.name
        val FRAGMENT_NAME = "MusicToneListDialogFragment"
    }

    /**
     * Both view models are scoped to the activity, so list and player state outlive this dialog
     * and are shared with other screens.
     */
    override val viewModel: MusicToneListViewModel by activityViewModels()
    private val playerViewModel: SongPlayerViewModel by activityViewModels()
    /**
     * Nullable so onDestroyView can drop them; every observer below uses safe calls, so updates
     * arriving before a list is published change nothing.
     */
    private var mUserTonesAdapter: MusicToneListAdapter? = null
    private var mDefaultTonesAdapter: MusicToneListAdapter? = null
    /**
     * Set only by onToggleClicked and onSongCutClicked, and read in onDismiss.
     */
    private var anyCutPlayedByUser = false;
    private val args: MusicToneListDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            this.tvTitle.text=getString(R.string.tones_of, args.song.subtitle.toString())
            this.ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            val cutListEmptyText=getString(R.string.empty_cut_list_text)
            // FROM_HTML_MODE_COMPACT needs API 24, so older devices take the single-argument
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.tvEmpty.text = Html.fromHtml(cutListEmptyText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                // For versions before Android N, use the deprecated method
                this.tvEmpty.text = Html.fromHtml(cutListEmptyText)
            }
            this.fabCreateTone.setSafeOnClickListener {
                playerViewModel.stop()
                openCutActivity.launch(CutActivityData(args.song, CutType.CUT_URL))
            }

            // A positive dy means the content moved up. For example, scrollY 300 and oldScrollY
            // 250 give dy 50, which shrinks the button. The isExtended checks call shrink or
            // extend only when the state actually changes.
            this.nestedView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                val dy = scrollY - oldScrollY
                if (dy > 0 && fabCreateTone.isExtended) {
                    fabCreateTone.shrink()
                } else if (dy < 0 && !fabCreateTone.isExtended){
                    fabCreateTone.extend()
                }
            }

            // Runs on every view creation, including a return from the back stack, and results
            // arrive through the LiveData observed below.
            viewModel.loadMusicCutList(args.song.songId)

            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }
            // A new adapter replaces the old one on each emission, and the empty-state text
            // depends only on the user list.
            viewModel.userCutListData.observe(viewLifecycleOwner) {
                tvUserCut.makeVisible()
                tvEmpty.ifTrueThenVisibleElseGone(it.isEmpty())
                mUserTonesAdapter = MusicToneListAdapter(
                    listener = this@MusicToneListDialogFragment
                )
                rvUserCut.adapter = mUserTonesAdapter
                mUserTonesAdapter?.toneList = it
            }
            // The default-list header is shown only when that list has entries.
            viewModel.defaultCutListData.observe(viewLifecycleOwner) {
                tvDefaultCut.ifTrueThenVisibleElseGone(it.isNotEmpty())
                mDefaultTonesAdapter = MusicToneListAdapter(
                    listener = this@MusicToneListDialogFragment
                )
                rvDefaultCut.adapter = mDefaultTonesAdapter
                mDefaultTonesAdapter?.toneList = it
            }

            // When the player is hidden, play indicators in both lists are cleared.
            playerViewModel.isVisibleData.observe(viewLifecycleOwner) {
                if (it.not()) mUserTonesAdapter?.stopAllPlayStatus()
                if (it.not()) mDefaultTonesAdapter?.stopAllPlayStatus()
            }

            // If the player has no song, neither adapter is updated.
            playerViewModel.songPlayingInfo.observe(viewLifecycleOwner) {
                playerViewModel.getSong()?.let { song-> mUserTonesAdapter?.updateSongPlayingStatus(song,it.isPlaying) }
                playerViewModel.getSong()?.let { song-> mDefaultTonesAdapter?.updateSongPlayingStatus(song,it.isPlaying) }
            }

            // A null value from playerData is ignored.
            playerViewModel.playerData.observe(viewLifecycleOwner) {
                it?.let {song ->
                    mUserTonesAdapter?.updatePlayStatus(song)
                    mDefaultTonesAdapter?.updatePlayStatus(song)
                }
            }
        }
    }

    /**
     * The launcher is created as a property initializer because registerForActivityResult must be
     * called before the fragment is started.
     */
    private val openCutActivity = registerForActivityResult(CutActivityContract()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.loadMusicCutList(args.song.songId)
        }else{
            Log.d(TAG, "openCutActivity: result not ok")
        }
    }

    override fun onDisabledCutClicked(songCut: SongCut) {
        showWarningSnack(getString(R.string.song_cut_pending_upload_in_server))
    }

    /**
     * The check compares songId only, so any cut with the loaded song's songId toggles the player
     * instead of opening the cut player dialog.
     */
    override fun onToggleClicked(songCut: SongCut) {
        anyCutPlayedByUser = true
        val aSong = playerViewModel.getSong()
        if (aSong != null && aSong.songId == songCut.songId) {
            playerViewModel.toggle()
        }else{
            playerViewModel.stopPlayingSong()
            findNavController().navigate(
                MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(
                    songCut.songId, songCut
                )
            )
        }
    }

    /**
     * Playback is stopped before navigating, so the dialog starts from a stopped player.
     */
    override fun onSongCutClicked(songCut: SongCut) {
        anyCutPlayedByUser = true
        playerViewModel.stopPlayingSong()
        findNavController().navigate(
            MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(
                songCut.songId, songCut
            )
        )
    }

    /**
     * A null subtitle or artist is sent to the event handler as an empty string, and the id is
     * sent as text.
     */
    override fun onSetAsRbtClicked(songCut: SongCut, index: Int) {
        eventHandler.onActivateButtonClick(
            songCut.subtitle ?: "",
            songCut.id.toString(),
            songCut.artist ?: "",
            index,
            ActivateButtonLocation.MusicToneList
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
     * onClose runs before super, while the fragment is still attached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (anyCutPlayedByUser) viewModel.onClose()
        super.onDismiss(dialog)
    }

    /**
     * The when has only an else branch, so every error status shows the same error snack.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            else ->  showErrorSnack(apiError.getErrorMessage())
        }
    }

    /**
     * Adapters hold this fragment as their listener, so they are released before the view is torn
     * down.
     */
    override fun onDestroyView() {
        mUserTonesAdapter = null
        mDefaultTonesAdapter = null
        super.onDestroyView()
    }
}
