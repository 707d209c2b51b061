/*
 * Collects the stream handler's media state and redraws the floating radio bar from each emission.
 * It sets the bar's visibility, title, artist, cover, on/off label and equalizer animation, and
 * rebinds the close, open-detail and toggle click handlers each time. collectLatest lets a newer
 * state cancel unfinished handling of the older one. The function suspends until the flow
 * completes or the calling coroutine is cancelled, so it must be launched in its own coroutine.
 */
package galbezo.ir.app.journey.presentation.main

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ActivityMainBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.torvora.musicstream.presentation.StreamServiceHandler
import kotlinx.coroutines.flow.collectLatest

suspend fun observeMediaState(
    handler: StreamServiceHandler,
    activity: MainActivity,
    binding: ActivityMainBinding
) {
    // Whenever a state says the radio bar should show, the song player view model is stopped
    // before the bar is drawn.
    handler.currentMediaState.collectLatest { state ->
        if (state.shouldBeVisible) activity.songPlayerViewModel.stop()

        val radioBinding = binding.mainRadioContainer

        radioBinding.ivClose.setSafeOnClickListener(StopRadioOnClick(activity, radioBinding))
        radioBinding.radioFloatingContainer.ifTrueThenVisibleElseGone(state.shouldBeVisible)

        radioBinding.radioFloatingContainer.setSafeOnClickListener(
            OpenStationDetailOnClick(activity)
        )

        // title, artist, image
        radioBinding.tvTitle.text = state.currentMedia?.name ?: ""
        radioBinding.tvSinger.text = state.currentMedia?.artist ?: ""
        // A null current media gives empty title and artist text and an empty image path.
        radioBinding.ivAvatar.loadImage(state.currentMedia?.coverArt ?: "")

        // toggle state
        radioBinding.tvToggleLabel.text = activity.getString(if (state.isPlaying) R.string.on else R.string.off)
        // The equalizer follows isPlaying here, and StopRadioOnClick also stops it directly.
        if (state.isPlaying) {
            radioBinding.ivEqualizer.startAnimation()
        } else {
            radioBinding.ivEqualizer.stopAnimating()
        }

        // toggle stream
        radioBinding.btnRadioToggle.setSafeOnClickListener(ToggleStreamOnClick(activity))
    }
}
