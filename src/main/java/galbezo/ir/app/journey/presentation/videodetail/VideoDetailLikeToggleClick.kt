/*
 * Forwards each like-button click to the view model, which changes the video's like status.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.view.View

internal class VideoDetailLikeToggleClick(
    private val viewModel: VideoDetailViewModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewModel.changeVideoLikeStatus()
    }
}
