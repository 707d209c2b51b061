/*
 * Hosts a single video detail screen: on creation it reads a video id from the launching intent
 * and hands it to a new VideoDetailFragment, shown in the video container with a fade. There is no
 * view model logic here; the base activity is given an EmptyViewModel and the activity_video
 * layout.
 */
package galbezo.ir.app.journey.presentation.video

import android.os.Bundle
import androidx.activity.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ActivityVideoBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.BaseActivity
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.presentation.videodetail.VideoDetailFragment
import galbezo.ir.app.journey.util.TransitionAnimation
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class VideoActivity : Hilt_VideoActivity<EmptyViewModel, ActivityVideoBinding>() {

    override val viewModel: EmptyViewModel by viewModels()

    override var frameContainerId = R.id.video_container

    override val layoutId = R.layout.activity_video

    override fun onErrorHappened(apiError: ErrorModel) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without extras, or without the "extra_video_id" key, no fragment is added and the
        // container stays empty.
        intent?.extras?.let {
            if (it.containsKey("extra_video_id")) {
                // The key is checked first because getInt would otherwise return 0 for a missing
                // key.
                val videoId = it.getInt("extra_video_id")
                navigateTo(
                    VideoDetailFragment::class.java.newInstance().apply {
                        // The id is passed on under the key the fragment's navigation args read.
                        arguments = bundleOf(
                            "videoId" to videoId
                        )
                    },
                    VideoDetailFragment.FRAGMENT_NAME,
                    TransitionAnimation.FADE,
                    true,
                    false
                )
            }
        }
    }
}
