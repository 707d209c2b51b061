/*
 * Shows the fragment's animation view when given true, and sets it to gone when given false so it
 * takes no layout space.
 */
package galbezo.ir.app.journey.presentation.videodetail

import galbezo.ir.app.journey.databinding.FragmentVideoDetailBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

internal class VideoDetailAnimationVisibility(
    private val binding: FragmentVideoDetailBinding
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.animationView.ifTrueThenVisibleElseGone(visible)
    }
}
