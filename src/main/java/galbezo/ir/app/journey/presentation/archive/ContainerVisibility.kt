package galbezo.ir.app.journey.presentation.archive

import galbezo.ir.app.journey.databinding.FragmentArchiveBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible

/**
 * Toggles login and account containers so exactly one is visible for a given p1.
 */
class ContainerVisibility(private val binding: FragmentArchiveBinding) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
            binding.containerLogin.ifTrueThenVisibleElseGone(!p1)
            binding.containerAccount.ifTrueThenVisibleElseGone(p1)
            // Detail is made visible only when p1 is false; when true it keeps whatever visibility
            // it already had.
            if (!p1) {
                binding.containerDetail.makeVisible()
            }
    }
}
