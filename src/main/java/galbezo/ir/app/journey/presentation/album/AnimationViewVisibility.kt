/*
 * Boolean callback that passes a loading flag to the visibility helper of the detail-album
 * binding's animation view.
 */
package galbezo.ir.app.journey.presentation.album

import galbezo.ir.app.journey.databinding.FragmentDetailAlbumBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

class AnimationViewVisibility(private val binding: FragmentDetailAlbumBinding) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        binding.animationView.ifTrueThenVisibleElseGone(isLoading)
    }
}
