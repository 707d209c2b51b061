/*
 * Shows one track's details and plays it through the player view model shared with the activity.
 * onCreate asks the fragment's view model for the track by the navigation argument id. Each
 * emitted track fills the views, starts playback and attaches fresh player observers. Likes come
 * from the like icon or from a double tap on the anchor frame, which relies on a flag and a timed
 * reset task. Login, purchase-confirm and error callbacks route back into the same track request,
 * so a successful login reloads the track and restarts playback.
 */
package galbezo.ir.app.journey.presentation.player.normal

import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentNormalPlayerBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.presentation.base.BaseDialogFragment
import galbezo.ir.app.journey.presentation.login.LoginViewModel
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseConfirmViewModel
import galbezo.ir.app.journey.util.BlurTransformation
import galbezo.ir.app.journey.util.getLikeFormatted
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener

import coil.api.load

import com.android.player.SongPlayerViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer

import kotlinx.coroutines.launch

@AndroidEntryPoint
class NormalPlayerDialogFragment :
    Hilt_NormalPlayerDialogFragment<NormalPlayerViewModel, FragmentNormalPlayerBinding>() {
    /**
     * Scoped to this fragment, while the purchase, player and login view models below are shared
     * with the activity and with other screens in it.
     */
    override val viewModel: NormalPlayerViewModel by viewModels()
    private val purchaseConfirmViewModel: PurchaseConfirmViewModel by activityViewModels()

    val playerViewModel: SongPlayerViewModel by activityViewModels()

    val args: NormalPlayerDialogFragmentArgs by navArgs()

    private val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Holds the last track emitted by viewModel.track and is null until the first emission; the
     * like-success event reads its fields.
     */
    var mTrack: Track? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate rather than onViewCreated, so recreating only the view does not
        // fetch again.
        viewModel.getTrackDetailUseCase(args.id)
    }

    // Set by the first tap on the anchor; a second tap within the timer window counts as a double tap
    var likeTappedOnce = false
    /**
     * Passing true makes the timer thread a daemon, so a pending reset task does not keep the
     * process alive.
     */
    private val likeTapTimer = Timer("LikeTapped", true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            ivBack.setSafeOnClickListener { dismiss() }
            ivLike.setSafeOnClickListener {
                // A null value counts as not liked. The animation plays only before a like, but
                // the status is toggled on every tap, so this icon can also unlike.
                if (viewModel.userLikedTrackBefore.value != true) {
                    likeMotionAnimation()
                }
                viewModel.changeTrackLikeStatus()
            }
            frameAnchor.setOnClickListener {
                // A second tap while the flag is still set only ever likes, never unlikes. The
                // animation plays even when the track was already liked.
                if (likeTappedOnce) {
                    likeTappedOnce = false
                    if (viewModel.userLikedTrackBefore.value != true) {
                        viewModel.changeTrackLikeStatus()
                    }
                    likeMotionAnimation()
                } else {
                    likeTappedOnce = true
                    // The first tap only sets the flag and schedules likeTapTask 400 ms later on
                    // this fragment's shared daemon Timer.
                    likeTapTimer.schedule(LikeTapResetTask(this@NormalPlayerDialogFragment), 400)
                }
            }
            // Only a single track is played here, so skipping to the next or previous track stays
            // disabled.
            ivNext.isEnabled = false
            ivPrevious.isEnabled = false
            sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    // p2 is the fromUser flag. Only drags by the user seek, so progress the player
                    // itself sets on the bar is not fed back into seekTo. The progress value is
                    // passed through unchanged as a Long.
                    if (p2) playerViewModel.seekTo(p1.toLong())
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            })
            viewModel.run {
                isLoadingData.observe(viewLifecycleOwner, Observer(PishvazVisibilityListener(this@apply)))
                isLikedSuccessful.observe(viewLifecycleOwner) { likedSuccessful ->
                    if (likedSuccessful) {
                        // Fires only on a successful like. A null mTrack makes the id arguments
                        // the string "null" and the text arguments empty.
                        eventHandler.onToneLikeClick(
                            mTrack?.subtitle.orEmpty(),
                            mTrack?.songId.toString(),
                            mTrack?.artist.orEmpty(),
                            mTrack?.singer?.id.toString(),
                            0
                        )
                    }
                }
                userLikedTrackBefore.observe(viewLifecycleOwner) { isLiked ->
                    binding?.apply {
                        // Follows the server-side like state, so the icon changes only after the
                        // view model updates userLikedTrackBefore, not on the tap itself.
                        ivLike?.setImageResource(
                            if (isLiked)
                                R.drawable.ic_favorite_fill_white_24px_vector
                            else
                                R.drawable.ic_favorite_border_white_24px_vector
                        )
                    }
                }
                isActivated.observe(viewLifecycleOwner, Observer(PishvazLabelListener(this@apply, this@NormalPlayerDialogFragment)))
                track.observe(viewLifecycleOwner) { track ->
                    track.referrerId = args.referrerId
                    mTrack = track
                    tvTitle.text = track.subtitle.orEmpty()
                    tvSinger.text = track.artist.orEmpty()
                    tvLiked.text = track.likesCount.getLikeFormatted()
                    tvLiked.makeVisible()
                    tvPrice.text = track.priceFormatted
                    tvCode.text = track.toneCode
                    ivAvatar.loadImage(track.clipArt)
                    // Because a target is set, Coil delivers the blurred image to
                    // ContainerBackgroundTarget instead of into ivAvatar. The avatar itself is
                    // filled by the loadImage call above.
                    ivAvatar.load(track.clipArt) {
                        crossfade(250)
                        placeholder(R.color.taupeGray)
                        error(R.color.taupeGray)
                        // The blur is applied only while the fragment has a context. Without one,
                        // the unblurred image is delivered.
                        context?.also { transformations(BlurTransformation(it, 20f, 8f)) }
                        target(ContainerBackgroundTarget(this@apply))
                    }
                    ivShare.makeVisible()
                    ivShare.setSafeOnClickListener(
                        ShareClickListener(
                            this@NormalPlayerDialogFragment,
                            track
                        )
                    )
                    containerSelectPishvaz.setSafeOnClickListener(
                        ToneNavigationListener(
                            this@NormalPlayerDialogFragment,
                            track
                        )
                    )
                    // If the player already holds a song with the same songId, the tap pauses or
                    // resumes it. Otherwise it starts this track from the player's single-song
                    // entry.
                    ivToggle.setOnClickListener {
                        playerViewModel.getSong()?.also {
                            if (it.songId == track.songId) {
                                playerViewModel.toggle()
                                return@setOnClickListener
                            }
                        }
                        playerViewModel.playSingleSong(track)
                    }
                    // Every track emission starts playback, including the reload that follows a
                    // successful login.
                    playerViewModel.playSingleSong(track)
                    playerViewModel.run {
                        // Each emission re-observes the player, so old observers are removed
                        // first. Without this, every reload would add another set of duration,
                        // position and play-state observers.
                        songDurationInfo.removeObservers(viewLifecycleOwner)
                        songPositionInfo.removeObservers(viewLifecycleOwner)
                        songPlayingInfo.removeObservers(viewLifecycleOwner)
                        songDurationInfo.observe(viewLifecycleOwner, Observer(SongDurationListener(this@NormalPlayerDialogFragment, this@apply)))
                        songPositionInfo.observe(viewLifecycleOwner, Observer(SongPositionListener(this@NormalPlayerDialogFragment, this@apply)))
                        songPlayingInfo.observe(viewLifecycleOwner, Observer(PlayIconListener(this@apply)))
                    }
                }
                shareLink.observe(viewLifecycleOwner) { link ->
                    context?.also { ctx ->
                        lifecycleScope.launch {
                            // Runs in lifecycleScope, so sharing is cancelled if the fragment is
                            // destroyed. A link that arrives without a context is ignored.
                            shareNormalPlayerImage(ctx,link,this@NormalPlayerDialogFragment)
                        }
                    }
                }
            }
            loginViewModel.apply {
                loginSuccessful.observe(viewLifecycleOwner) {
                    // Reloading the track after login refreshes its like and activation state and,
                    // through the track observer, restarts playback.
                    viewModel.getTrackDetailUseCase(args.id)
                    showSuccessSnack(getString(R.string.success_login))
                }
                loginFailed.observe(viewLifecycleOwner) {
                    showErrorSnack(getString(R.string.error_failed_login))
                }
            }
            purchaseConfirmViewModel.purchaseConfirmed.observe(viewLifecycleOwner,Observer(RequestInProgressHandler(this@apply, this@NormalPlayerDialogFragment)))
        }
    }

    private fun likeMotionAnimation() {
        binding?.motionLike?.apply {

            // The transition is set again before each run, so every call plays the
            // state1-to-state2 motion from its start.
            setTransition(R.id.state1, R.id.state2)
            transitionToEnd()
        }
    }

    private fun showLoginBottomSheetDialogFragment() =
        findNavController().navigate(MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment())

    override fun onErrorHappened(apiError: ErrorModel) {
        // An unauthorized error opens the login sheet, whose result comes back through the
        // loginViewModel observers in onViewCreated. Any other error shows its message in a snack.
        if (apiError.errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED) {
            showLoginBottomSheetDialogFragment()
        } else
            showErrorSnack(apiError.getErrorMessage())
    }

    companion object {
        /**
         * Holds the class's simple name as a string.
         */
        val FRAGMENT_NAME = "NormalPlayerDialogFragment"
    }
}
