package galbezo.ir.app.journey.presentation.archive

import galbezo.ir.app.journey.databinding.FragmentArchiveBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

/**
 * Shows the animation view when isLoading is true and removes it from layout otherwise.
 */
class LoadingAnimationVisibility(private val binding: FragmentArchiveBinding) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
            binding.animationView.ifTrueThenVisibleElseGone(isLoading)
    }
}
