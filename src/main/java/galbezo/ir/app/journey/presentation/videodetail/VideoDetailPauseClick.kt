/*
 * Pauses the attached player on click and logs the pause with the ids and names of the current
 * video and its singer.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.view.View
import com.google.android.exoplayer2.ui.PlayerView

internal class VideoDetailPauseClick(
    private val playerView: PlayerView,
    private val fragment: VideoDetailFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // With no player attached nothing pauses, yet the event is still logged.
        playerView.player?.pause()
        fragment.eventHandler.onVideoPauseClick(
            fragment.mVideo?.id.toString(),
            fragment.mVideo?.name.toString(),
            fragment.mVideo?.singer?.id.toString(),
            fragment.mVideo?.singer?.name.toString()
        )
    }
}
