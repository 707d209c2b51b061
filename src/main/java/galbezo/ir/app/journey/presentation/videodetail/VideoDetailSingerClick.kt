/*
 * Opens the singer page for the given video on click, logging the click first and marking the
 * video detail screen as the source of the navigation.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.view.View
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation

internal class VideoDetailSingerClick(
    private val video: Video,
    private val fragment: VideoDetailFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A missing singer or id becomes 0, so an id of 12 navigates while a null, 0 or negative
        // id does nothing.
        val singerId = video.singer?.id ?: 0
        if (singerId > 0) {
            fragment.eventHandler.onVideoSingerClick(
                video.id.toString(),
                video.name.toString(),
                video.singer?.id.toString(),
                video.singer?.name.toString()
            )

            // An absent singer name is passed as an empty string.
            fragment.findNavController().navigate(
                MainGraphDirections.actionGlobalSingerFragment(
                    singerId,
                    video.singer?.name ?: "",
                    SingerSourceLocation.VideoDetail
                )
            )
        }
    }
}
