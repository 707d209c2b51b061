/*
 * Shows or hides the playlist detail screen's animation view from one boolean, as a function
 * object the screen can pass around.
 */
package galbezo.ir.app.journey.presentation.playlist

import galbezo.ir.app.journey.databinding.FragmentPlaylistDetailBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

class AnimationVisibilityHandler(
    private val binding: FragmentPlaylistDetailBinding
) : (Boolean) -> Unit {
    override fun invoke(isAnimation: Boolean) {
        binding.animationView.ifTrueThenVisibleElseGone(isAnimation)
    }
}
