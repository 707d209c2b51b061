/*
 * Boolean callback that passes a loading flag to the visibility helper of the binding's load-more
 * animation, which is a separate view from the main animation.
 */
package galbezo.ir.app.journey.presentation.album

import galbezo.ir.app.journey.databinding.FragmentDetailAlbumBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

class LoadMoreAnimationVisibility(private val binding: FragmentDetailAlbumBinding) :
    (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        binding.animationLoadMore.ifTrueThenVisibleElseGone(isLoading)
    }
}
