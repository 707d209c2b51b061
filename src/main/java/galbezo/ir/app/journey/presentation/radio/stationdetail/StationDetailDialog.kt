/*
 * A dialog that shows the selected radio station, drives the device music volume and mirrors what
 * the stream service is playing. The shared activity-scoped RadioViewModel provides the selected
 * station, which is stored in mStation and shown as title and banner. The station link starts
 * playback through StreamServiceHandler only when that station's slug differs from the one already
 * playing. The handler's media-state flow then fills in song, artist and artwork. A seek bar and a
 * volume broadcast receiver keep STREAM_MUSIC volume and the bar in step in both directions.
 */
package galbezo.ir.app.journey.presentation.radio.stationdetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.DialogStationDetailBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.radio.Station
import galbezo.ir.app.journey.domain.model.radio.StationLink
import galbezo.ir.app.journey.presentation.radio.RadioViewModel
import galbezo.ir.app.journey.util.getResColor
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.BlurTransformation
import com.torvora.musicstream.domain.model.MediaState
import com.torvora.musicstream.domain.model.StreamMedia
import com.torvora.musicstream.presentation.StreamServiceHandler
import coil.api.load
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ritm.center.core.data.DevicePreference
import javax.inject.Inject

@AndroidEntryPoint
class StationDetailDialog : Hilt_StationDetailDialog<RadioViewModel, DialogStationDetailBinding>(),
    StationDetailCallback {

    /**
     * Scoped to the activity, so the station chosen on another screen (or via onStationClicked) is
     * the one this dialog observes.
     */
    override val viewModel: RadioViewModel by activityViewModels()
    /**
     * Set by the selectedStation observer and by onStationClicked, and read when building the
     * stream request; it stays null until one of them runs.
     */
    private var mStation: Station? = null
    private var mAudioManager: AudioManager? = null

    @Inject
    lateinit var devicePreference: DevicePreference

    @Inject
    lateinit var streamHandler: StreamServiceHandler
    /**
     * Latest media reported by the stream handler, replaced on every emission of
     * currentMediaState.
     */
    var currentMedia: StreamMedia? = null

    companion object {
        const val VOLUME_CHANGE_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        private val TAG = StationDetailDialog::class.java.name

    }

    /**
     * Copies the system music volume into the seek bar whenever the volume changes outside this
     * screen, for example through the hardware keys.
     */
    private val volumeChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == VOLUME_CHANGE_ACTION) {
                val volume = mAudioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
                volume?.let { binding?.seekBarPlayer?.progress = it }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Register broadcast receiver for volume change
            activity?.registerReceiver(volumeChangeReceiver, IntentFilter(VOLUME_CHANGE_ACTION))

            // Get the AudioManager
            context?.let {
                // The bar's range matches the music stream: if the stream maximum is 15 and the
                // current volume is 7, the bar shows 7 of 15; if the manager returns null, it
                // falls back to progress 0 and max 1.
                mAudioManager = it.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val vol = mAudioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
                val maxVolume = mAudioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                seekBarPlayer.progress = vol ?: 0
                seekBarPlayer.max = maxVolume ?: 1
            }
            // Back and power-off both close the dialog, but only power-off also stops the stream
            // service.
            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            btnRadioOff.setSafeOnClickListener {
                streamHandler.stopStreamService()
                findNavController().popBackStack()
            }

            btnDownloadCurrentMedia.makeGone()
            ivStationShare.makeGone()

            ivStationMenu.setSafeOnClickListener {
                findNavController().navigate(StationDetailDialogDirections.actionStationDetailToChangeStation())
            }

            // Writes every progress change to the music stream whether it comes from the user or
            // from the receiver, so a value set by the receiver is written back unchanged.
            seekBarPlayer.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    mAudioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // No need to implement
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // No need to implement
                }
            })

            // Keeps mStation current so that later stationLink emissions compare and start the
            // right station.
            viewModel.selectedStation.observe(viewLifecycleOwner) { station ->
                mStation = station
                tvTitle.text = station.name
                ivBanner.loadImage(station.avatar, R.color.taupeGray)
            }

            // Restarts playback only for a different station: if "jazz" is already playing and the
            // selected station's slug is "jazz", nothing happens; otherwise setupMediaItemAndPlay
            // starts the new stream.
            viewModel.stationLink.observe(viewLifecycleOwner) { stationLink ->
                if (mStation?.slug != (streamHandler.currentMediaState.value as MediaState).slug) {
                    // Play new channel
                    setupMediaItemAndPlay(stationLink)
                }
            }

            // Tied to the view lifecycle, and collectLatest drops work for an older state when a
            // newer one arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                streamHandler.currentMediaState.collectLatest {
                    currentMedia = it.currentMedia
                    devicePreference.userId
                    tvSongName.text = currentMedia?.name ?: ""
                    tvSingerName.text = currentMedia?.artist ?: ""
                    ivBanner.setBackgroundColor(getResColor(R.color.darkJungleGreen))
                    ivAvatar.loadImage(currentMedia?.coverArt)

                    // Without cover art the banner keeps the plain colour set above; with cover
                    // art, a blurred copy replaces the background once the load succeeds.
                    if (!currentMedia?.coverArt.isNullOrEmpty()) {
                        ivBanner.load(currentMedia?.coverArt) {
                            crossfade(250)
                            placeholder(R.drawable.ic_placeholder)
                            error(R.drawable.ic_placeholder)
                            this@StationDetailDialog.context?.let { ctx ->
                                transformations(BlurTransformation(ctx, 10f, 3f))
                            }
                            target(
                                onSuccess = { result ->
                                    ivBanner.background = result
                                }
                            )
                        }
                    }
                }
            }


        }
    }

    /**
     * Only starts a stream while attached to a context, passing "" for a missing URL or slug and
     * -1 for a missing station id.
     */
    private fun setupMediaItemAndPlay(stationLink: StationLink) {
        context?.let {
            streamHandler.startStream(
                url = stationLink.url ?: "",
                slug = mStation?.slug ?: "",
                stationId = mStation?.id ?: -1

            )
        }
    }

    /**
     * Pushing the station into the shared view model triggers the selectedStation observer, which
     * updates the title and banner.
     */
    override fun onStationClicked(station: Station, position: Int) {
        this.mStation = station
        viewModel.changeSelectedStation(station)
    }

    private fun showPremiumDialog() {

    }

    private fun showLoginBottomSheetDialogFragment() {
        findNavController().navigate(MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment())
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Matches the registration in onViewCreated, so each view creation registers once and each
     * view destruction unregisters once.
     */
    override fun onDestroyView() {
        activity?.unregisterReceiver(volumeChangeReceiver)
        super.onDestroyView()
    }


    /**
     * Shows the error model's message in a snackbar.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }
}
