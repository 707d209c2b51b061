/*
 * Reacts to a new list of videos by showing the more-videos label and giving the list to the
 * fragment's adapter.
 */
package galbezo.ir.app.journey.presentation.videodetail

import galbezo.ir.app.journey.databinding.FragmentVideoDetailBinding
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.util.makeVisible

class MoreVideosObserver(
    private val binding: FragmentVideoDetailBinding,
    private val fragment: VideoDetailFragment
) : (List<Video>) -> Unit {
    override fun invoke(it: List<Video>) {
        binding.tvMoreVideos.makeVisible()

        // With a null adapter the list is dropped.
        fragment.mAdapter?.videoList = it
    }
}
