/*
 * Plays one song cut inside a dialog and mirrors the shared player's state into its views. Details
 * are requested from the fragment's own view model, either by the id of a passed cut object or by
 * the cutId argument. When the detailed cut arrives, it is stored in currentSong, started on the
 * activity-scoped SongPlayerViewModel and wired to the share and activate buttons. Duration and
 * position updates from that shared player are applied only when their song id matches
 * currentSong, since the player can hold other songs. Sharing builds an image intent off the main
 * thread, and a purchase confirmation from another activity-scoped view model switches the
 * activate button to its active state.
 */
package galbezo.ir.app.journey.presentation.player.songcutplayer

import android.graphics.drawable.Drawable
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSongCutPlayerBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.base.BaseDialogFragment
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseConfirmViewModel
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.util.BlurTransformation
import galbezo.ir.app.journey.util.createShareDrawable
import galbezo.ir.app.journey.util.createShareImageIntent
import galbezo.ir.app.journey.util.eventhandler.ActivateButtonLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener

import coil.api.load
import coil.target.Target

import com.android.player.SongPlayerViewModel
import com.android.player.util.formatTimeInMillisToString

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SongCutPlayerDialogFragment :
    Hilt_SongCutPlayerDialogFragment<SongCutPlayerViewModel, FragmentSongCutPlayerBinding>() {

    /**
     * Scoped to the activity, so purchaseConfirmed events raised by another screen in the same
     * activity reach this dialog.
     */
    private val purchaseConfirmViewModel by activityViewModels<PurchaseConfirmViewModel>()

    /**
     * Cut that the controls and progress views follow. It is set from the passed argument, from
     * each detail load and from each SongCut the player reports, so the last of these wins.
     */
    var currentSong: SongCut? = null

    /**
     * Shared by the whole activity, so it may be playing a song other than the one this dialog
     * shows.
     */
    private val playerViewModel by activityViewModels<SongPlayerViewModel>()


    private val args by navArgs<SongCutPlayerDialogFragmentArgs>()

    override val viewModel by viewModels<SongCutPlayerViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A passed cut is used as currentSong at once while its details are fetched; without one,
        // only args.cutId is known and currentSong stays null until details arrive.
        args.songCut?.let {
            currentSong = it
            viewModel.getSongCutDetailUseCase(it.id)
        } ?: run {
            viewModel.getSongCutDetailUseCase(args.cutId)
        }

        binding?.apply {

            ivBack.setSafeOnClickListener {
                dismiss()
            }

            // This dialog only starts single cuts through playSingleSong, so there is no next or
            // previous item to move to.
            ivNext.isEnabled = false
            ivPrevious.isEnabled = false

            sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Only user drags seek. Setting progress from songPositionInfo also fires this
                    // callback, and seeking on those calls would feed the player's own position
                    // back into it.
                    if (fromUser) {
                        playerViewModel.seekTo(progress.toLong())
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })

            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                animationView.ifTrueThenVisibleElseGone(isLoading)
            }

            // The like event is reported only on true, but the player's copy of currentSong is
            // refreshed on every emission, including false.
            viewModel.isLikedSuccessful.observe(viewLifecycleOwner) { isLiked ->
                if (isLiked == true) {
                    eventHandler.onToneLikeClick(
                        currentSong?.subtitle ?: "",
                        "${currentSong?.songId}",
                        currentSong?.artist ?: "",
                        "",
                        0
                    )
                }
                currentSong?.let {
                    playerViewModel.updateSongDetails(it)
                }
            }
            // The button stays hidden until the first activation state arrives, then shows either
            // the disabled active label or the enabled call to action.
            viewModel.isActivated.observe(viewLifecycleOwner) {
                if (it) {
                    btnSelectRbt.text = getString(R.string.active)
                    btnSelectRbt.isEnabled = false
                } else {
                    btnSelectRbt.text = getString(R.string.be_my_pishvaz)
                    btnSelectRbt.isEnabled = true
                }
                btnSelectRbt.makeVisible()
            }

            // With a non-empty referrer, the cut is changed in place, setting referrerId and
            // songType 9, before it is stored, passed to the purchase sheet and played.
            viewModel.songCut.observe(viewLifecycleOwner) { songCut ->
                if (!args.referrerId.isNullOrEmpty()) {
                    songCut.apply {
                        referrerId = args.referrerId
                        songType = 9
                    }
                }
                currentSong = songCut

                ivShare.makeVisible()
                ivShare.setSafeOnClickListener {
                    eventHandler.onShareButtonClick(
                        songCut.subtitle ?: "",
                        "${songCut.songId}",
                        songCut.singerName ?: "",
                        "",
                        0
                    )
                    // The link request only starts the share; the chooser is opened later by the
                    // shareLink observer.
                    viewModel.getSongCutShareLink(songCut.id)
                }


                // Shown only for UGC cuts whose bought is non-null; the text below is still set
                // while hidden, giving "null" when bought is null.
                ivSubscribed.ifTrueThenVisibleElseGone(songCut.isUgc == true && songCut.bought != null)
                tvSubscribed.ifTrueThenVisibleElseGone(songCut.isUgc == true && songCut.bought != null)

                tvSubscribed.text = songCut.bought.toString()

                btnSelectRbt.setSafeOnClickListener {
                    eventHandler.onActivateButtonClick(
                        songCut.subtitle ?: "",
                        "${songCut.songId}",
                        songCut.artist ?: "",
                        0,
                        ActivateButtonLocation.CutPlayer
                    )
                    findNavController().navigate(
                        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                            PurchaseToneArgType.Cut(
                                songCut,
                                args.referrerId
                            )
                        )
                    )
                }

                // Each detail emission hands the cut to the shared player, so playback starts as
                // soon as details load.
                playerViewModel.playSingleSong(songCut)

            }

            // The drawable and intent are built on the IO dispatcher. The chooser must be started
            // on Main, so playback is paused and the activity started inside the nested Main
            // context.
            viewModel.shareLink.observe(viewLifecycleOwner) { shareLinkResponse ->
                context?.let { ctx ->
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            val shareFile = ctx.createShareDrawable()
                            val intent = shareFile.createShareImageIntent(
                                ctx,
                                shareLinkResponse,
                                currentSong?.subtitle ?: "",
                                currentSong?.artist ?: ""
                            )
                            withContext(Dispatchers.Main) {
                                Intent.createChooser(
                                    intent, getString(R.string.menu_title_share)
                                )?.also {
                                    playerViewModel.pause()
                                    startActivity(it)
                                }
                            }
                        }
                    }
                }

            }

            purchaseConfirmViewModel.purchaseConfirmed.observe(viewLifecycleOwner) {
                btnSelectRbt.text = getString(R.string.active)
                btnSelectRbt.isEnabled = false
            }

            // Durations are in milliseconds and become the seek bar range. For example, 30000 ms
            // sets max to 30000, so progress values are milliseconds too and match
            // seekTo(progress.toLong()).
            playerViewModel.songDurationInfo.observe(viewLifecycleOwner) { songDurationState ->
                currentSong?.let {
                    if (it.id == songDurationState.songId) {
                        tvTotalTime.text = formatTimeInMillisToString(songDurationState.duration)
                        sbProgress.max = songDurationState.duration.toInt()
                    }
                }
            }

            // Updates for another song are ignored so this bar does not jump to its position. The
            // Int conversion keeps milliseconds unchanged below about 24 days.
            playerViewModel.songPositionInfo.observe(viewLifecycleOwner) { songPositionState ->
                currentSong?.let {
                    if (it.id == songPositionState.songId) {
                        tvPassedTime.text =
                            formatTimeInMillisToString(songPositionState.currentPosition)
                        sbProgress.progress = songPositionState.currentPosition.toInt()
                    }
                }
            }

            // The pause icon needs both a playing state and the player's current songId equal to
            // currentSong's. This compares songId, while the duration and position checks compare
            // id.
            playerViewModel.songPlayingInfo.observe(viewLifecycleOwner) { state ->
                ivToggle.setImageResource(
                    if (state.isPlaying && playerViewModel.getSong()?.songId == currentSong?.songId) R.drawable.ic_pause_36px_vector
                    else R.drawable.ic_play_36px_vector
                )
            }

            // Items of other types playing through the shared player are skipped, so the dialog
            // keeps its cut. A SongCut replaces currentSong and refills the header.
            playerViewModel.playerData.observe(viewLifecycleOwner) {
                it?.let {
                    if (it !is SongCut) {
                        return@observe
                    }
                    currentSong = it
                    loadInitialData(it.subtitle, it.artist, it.clipArt)
                }
            }

            // If the player already holds this song, the tap toggles play and pause; otherwise it
            // starts currentSong, and does nothing while currentSong is null.
            ivToggle.setOnClickListener {
                if (playerViewModel.getSong()?.songId == currentSong?.songId) {

                    playerViewModel.toggle()
                } else {
                    currentSong?.let { playerViewModel.playSingleSong(it) }
                }
            }
        }


    }

    /**
     * Fills the header; a null title is formatted into the template as an empty string.
     */
    private fun loadInitialData(title: String?, singerName: String?, image: String?) {
        binding?.apply {
            tvTitle.text =
                String.format(getString(R.string.cut_song_player_title), title.orEmpty())
            tvSingerName.text = singerName
            ivAvatar.loadImage(image)
            // Blurred copy of the cover is shown as the dialog background
            ivAvatar.load(image) {
                crossfade(250)
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
                // The blur is added only while the fragment has a context; without one, the
                // unblurred image becomes the background.
                context?.let { transformations(BlurTransformation(it, 20f, 8f)) }
                // A custom target replaces the image view as the receiver of this request, so only
                // containerBackground gets the result; the placeholder and error drawables reach
                // the empty callbacks and are not shown.
                target(object : Target {
                    override fun onStart(placeholder: Drawable?) {}

                    override fun onError(error: Drawable?) {}

                    override fun onSuccess(result: Drawable) {
                        containerBackground.background = result
                    }
                })
            }
        }

    }

    private fun showLoginBottomSheetDialogFragment() {
        findNavController().navigate(
            SongCutPlayerDialogFragmentDirections.actionGlobalLoginBottomSheetDialogFragment()
        )
    }

    /**
     * UNAUTHORIZED errors open the login sheet; every other status shows its message in a
     * snackbar.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                showErrorSnack(apiError.getErrorMessage())
            }
        }
    }

    companion object {
        /**
         * TAG is the fully qualified class name, while FRAGMENT_NAME is the simple name as a fixed
         * string.
         */
        val TAG = SongCutPlayerDialogFragment::class.java.name

        val FRAGMENT_NAME = "SongCutPlayerDialogFragment"
    }

}
