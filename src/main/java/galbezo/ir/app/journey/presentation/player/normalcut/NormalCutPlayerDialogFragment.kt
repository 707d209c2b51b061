/*
 * Shows a player dialog for one song cut and plays it through an activity-scoped player view model
 * that other screens share. The cut comes either straight from the navigation argument or from a
 * lookup by id. The fragment's view model supplies detail, price, like, activation and share-link
 * state. The player view model supplies duration, position, play state and the loaded song, and
 * player updates are matched against currentSong before they touch the seek bar. When the player
 * moves to another cut of the same type, the screen swaps currentSong and reloads details, which
 * re-enters the normalCut observer.
 */
package galbezo.ir.app.journey.presentation.player.normalcut

import android.content.Intent
import android.graphics.drawable.Drawable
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
import galbezo.ir.app.journey.databinding.FragmentNormalCutPlayerBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.base.BaseDialogFragment
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseConfirmViewModel
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.util.BlurTransformation
import galbezo.ir.app.journey.util.convertPriceToStringFormat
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
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class NormalCutPlayerDialogFragment :
    Hilt_NormalCutPlayerDialogFragment<NormalCutPlayerViewModel, FragmentNormalCutPlayerBinding>() {

    /**
     * Fragment-scoped, so the cut detail and screen state live only as long as this dialog.
     */
    override val viewModel: NormalCutPlayerViewModel by viewModels()

    /**
     * Activity-scoped so that a confirmation made in the purchase sheet reaches this dialog after
     * the sheet closes.
     */
    private val purchaseConfirmViewModel by activityViewModels<PurchaseConfirmViewModel>()

    /**
     * Activity-scoped, so playback and its LiveData outlive this dialog and may already hold a
     * song started elsewhere.
     */
    private val playerViewModel: SongPlayerViewModel by activityViewModels()

    private val args: NormalCutPlayerDialogFragmentArgs by navArgs()

    /**
     * The cut shown on screen; player updates are compared against its ids, and it stays null
     * until normalCut first emits.
     */
    private var currentSong: SongCut? = null

    /**
     * Keeps later normalCut emissions, such as the reload after a playerData switch, from
     * restarting playback; it resets only when a new fragment instance is created.
     */
    private var weStartedThePlayer: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A passed-in cut is used as is, and only a null argument triggers a fetch by toneId;
        // running this in onCreate keeps it to once per fragment instance rather than once per
        // view.
        args.songCut?.let {
            viewModel.updateNormalCutDetail(it)
        } ?: viewModel.getSongCutDetailUseCase(args.toneId)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            ivBack.setSafeOnClickListener { dismiss() }
            // Only one cut is played here, so track skipping stays disabled.
            ivNext.isEnabled = false
            ivPrevious.isEnabled = false
            sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress set from songPositionInfo also fires this callback; the fromUser
                    // check keeps those updates from being sent back as seeks.
                    if (fromUser) {
                        playerViewModel.seekTo(progress.toLong())
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            viewModel.apply {
                isLikedSuccessful.observe(viewLifecycleOwner) { isLiked ->
                    if (isLiked == true) {
                        // Reported only on true; with a null currentSong the text fields become
                        // empty and the id becomes the string "null".
                        eventHandler.onToneLikeClick(
                            currentSong?.subtitle.orEmpty(),
                            currentSong?.songId.toString(),
                            currentSong?.artist.orEmpty(),
                            "",
                            0
                        )
                    }
                }
                isActivated.observe(viewLifecycleOwner) { isSubscribed ->
                    if (isSubscribed) {
                        tvLabel.text = getString(R.string.active)
                        containerSelectPishvaz.isEnabled = false
                    } else {
                        tvLabel.text = getString(R.string.be_my_pishvaz)
                        containerSelectPishvaz.isEnabled = true
                    }
                    containerSelectPishvaz.makeVisible()
                }

                singlePurchasePrice.observe(viewLifecycleOwner) {
                    // The value is divided by 10 before formatting, so 50000 is shown as 5000.
                    val price = it / 10
                    tvPrice.text =
                        getString(R.string.price_format, price.convertPriceToStringFormat())
                }

                isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                    animationView.ifTrueThenVisibleElseGone(isLoading)
                    // Blocks taps while loading without touching the enabled state that
                    // isActivated controls.
                    containerSelectPishvaz.isClickable = !isLoading
                }

                normalCut.observe(viewLifecycleOwner) { toneDetail ->
                    viewModel.getSinglePurchaseMonthPrice()

                    // apply changes the emitted object itself, so toneDetail and songCut are the
                    // same instance, now with songType 5, the type the playerData observer
                    // matches.
                    val songCut = toneDetail.apply { songType = 5 }

                    currentSong = songCut

                    ivShare.makeVisible()
                    // Logs the share event and then requests a link for this cut's id; the result
                    // arrives through shareLink.
                    ivShare.setSafeOnClickListener {
                        eventHandler.onShareButtonClick(
                            toneDetail.subtitle.orEmpty(),
                            toneDetail.songId.toString(),
                            toneDetail.singerName.orEmpty(),
                            "",
                            0
                        )
                        getNormalCutShareLink(toneDetail.id)
                    }

                    // Listeners are replaced on each emission, so every click uses the latest
                    // detail.
                    containerSelectPishvaz.setSafeOnClickListener {
                        eventHandler.onActivateButtonClick(
                            toneDetail.subtitle.orEmpty(),
                            toneDetail.songId.toString(),
                            toneDetail.artist.orEmpty(),
                            0,
                            ActivateButtonLocation.NormalPlayer
                        )
                        // The purchase sheet receives the full detail; its confirmation returns
                        // through purchaseConfirmViewModel.
                        findNavController().navigate(
                            MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                                PurchaseToneArgType.NormalCut(
                                    toneDetail
                                )
                            )
                        )
                    }

                    // Only the first emission sets title and art and starts playback. For later
                    // emissions, playerData has already loaded the new title and art, and the
                    // player is already playing that cut.
                    if (!weStartedThePlayer) {
                        weStartedThePlayer = true
                        loadInitialData(
                            toneDetail.subtitle,
                            toneDetail.artist,
                            toneDetail.clipArt
                        )

                        playerViewModel.playSingleSong(songCut)
                    }

                    with(playerViewModel) {

                        // normalCut can emit several times, and each emission would add another
                        // observer; clearing them first leaves one observer per LiveData.
                        songDurationInfo.removeObservers(viewLifecycleOwner)
                        songPositionInfo.removeObservers(viewLifecycleOwner)
                        songPlayingInfo.removeObservers(viewLifecycleOwner)
                        playerData.removeObservers(viewLifecycleOwner)
                        songDurationInfo.observe(viewLifecycleOwner) { songDurationInfo ->
                            if (currentSong?.id == songDurationInfo.songId) {
                                tvTotalTime.text =
                                    formatTimeInMillisToString(songDurationInfo.duration)
                                // Duration and position are both milliseconds converted to Int, so
                                // max and progress use the same scale.
                                sbProgress.max = songDurationInfo.duration.toInt()
                            }
                        }

                        songPositionInfo.observe(viewLifecycleOwner) { songPositionInfo ->
                            if (currentSong?.id == songPositionInfo.songId) {
                                tvPassedTime.text =
                                    formatTimeInMillisToString(songPositionInfo.currentPosition)
                                sbProgress.progress = songPositionInfo.currentPosition.toInt()
                            }
                        }

                        // The icon follows the player's state whichever song is loaded.
                        songPlayingInfo.observe(viewLifecycleOwner) { songPlayingInfo ->
                            ivToggle.setImageResource(
                                if (songPlayingInfo.isPlaying) R.drawable.ic_pause_36px_vector else R.drawable.ic_play_36px_vector
                            )
                        }

                        // Reload the details when the player switches to another normal cut
                        playerData.observe(viewLifecycleOwner) { aSong ->
                            aSong?.let {
                                // Example: currentSong has songId 7 and the player reports a
                                // type-5 song with songId 9. The screen adopts that cut, resets
                                // progress, shows its title and art and fetches its details.
                                // normalCut then emits again, and the start guard skips replaying
                                // it.
                                if (it.songType == 5 && it.songId != currentSong?.songId) {
                                    val data = it as SongCut
                                    currentSong = data

                                    // Cleared before the new cut's position arrives, so the old
                                    // cut's time isn't shown for it.
                                    sbProgress.progress = 0
                                    tvPassedTime.text = formatTimeInMillisToString(0L)

                                    loadInitialData(it.subtitle, it.artist, it.clipArt)

                                    viewModel.getSongCutDetailUseCase(data.id)
                                }
                            }
                        }

                        ivToggle.setOnClickListener {
                            // Toggle applies only when the player's song is the one shown;
                            // otherwise, with another song or none loaded, this cut is handed to
                            // playSingleSong.
                            val songID = getSong()?.songId


                            if (songID == currentSong?.songId) {
                                playerViewModel.toggle()
                            } else {
                                currentSong?.let {
                                    playerViewModel.playSingleSong(it)
                                }
                            }
                        }
                    }
                }

                shareLink.observe(viewLifecycleOwner) { shareApp ->
                    context?.let {
                        // The file and intent are built on the IO dispatcher and the chooser is
                        // started on Main. The coroutine is tied to the fragment's lifecycle, not
                        // the view's.
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                val shareFile: File = it.createShareDrawable()
                                val shareIntent = shareFile.createShareImageIntent(
                                    it,
                                    shareApp,
                                    currentSong?.subtitle.orEmpty(),
                                    currentSong?.artist.orEmpty()
                                )
                                withContext(Dispatchers.Main) {
                                    Intent.createChooser(
                                        shareIntent,
                                        getString(R.string.menu_title_share)
                                    )?.also { popupMenu ->
                                        playerViewModel.pause()
                                        startActivity(popupMenu)
                                    }
                                }
                            }
                        }
                    }
                }

                purchaseConfirmViewModel.apply {
                    // Any confirmation shows the in-progress label and disables the container; a
                    // later isActivated emission overwrites both.
                    purchaseConfirmed.observe(viewLifecycleOwner) {
                        tvLabel.text = getString(R.string.request_in_progress)
                        containerSelectPishvaz.isEnabled = false
                    }
                }
            }
        }
    }


    private fun loadInitialData(title: String?, singerName: String?, image: String?) {
        binding?.run {
            // The subtitle, or an empty string, is placed into the player title format.
            tvTitle.text = String.format(getString(R.string.cut_song_player_title), title.orEmpty())
            tvSinger.text = singerName.orEmpty()

            ivAvatar.loadImage(image)
            // Because a custom target is given, the blurred result goes to containerBackground
            // rather than into ivAvatar.
            ivAvatar.load(image) {
                crossfade(250)
                placeholder(R.color.taupeGray)
                error(R.color.taupeGray)
                // Blur is added only while a context is attached; without one the image loads
                // unblurred.
                context?.let {
                    transformations(
                        BlurTransformation(
                            it,
                            20f,
                            8f
                        )
                    )
                }
                target(object : Target {
                    // Placeholder and error drawables are ignored, so the background stays
                    // unchanged until a load succeeds.
                    override fun onStart(placeholder: Drawable?) = Unit
                    override fun onError(error: Drawable?) = Unit

                    override fun onSuccess(result: Drawable) {
                        containerBackground.background = result
                    }
                })
            }
        }
    }

    private fun showLoginBottomSheetDialogFragment() {
        findNavController().navigate(MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment())
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // An unauthorized error opens the login sheet instead of a snackbar; every other error
        // shows its message.
        if (apiError.errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED)
            showLoginBottomSheetDialogFragment()
        else
            showErrorSnack(apiError.getErrorMessage())
    }

    companion object {
        private val TAG = NormalCutPlayerDialogFragment::class.java.name
        /**
         * A public, fixed name for this fragment that code outside the class can refer to.
         */
        val FRAGMENT_NAME = "NormalCutPlayerDialogFragment"
    }
}
