/*
 * Resumes the attached player on click and logs the play with the ids and names of the current
 * video and its singer.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.view.View
import com.google.android.exoplayer2.ui.PlayerView

internal class VideoDetailPlayClick(
    private val playerView: PlayerView,
    private val fragment: VideoDetailFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null player is skipped, but the event below is still sent, with the text "null" for
        // any missing field.
        playerView.player?.play()

        fragment.eventHandler.onVideoPlayClick(
            fragment.mVideo?.id.toString(),
            fragment.mVideo?.name.toString(),
            fragment.mVideo?.singer?.id.toString(),
            fragment.mVideo?.singer?.name.toString()
        )
    }
}
