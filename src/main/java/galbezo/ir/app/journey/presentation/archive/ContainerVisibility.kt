package galbezo.ir.app.journey.presentation.archive

import galbezo.ir.app.journey.databinding.FragmentArchiveBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible

/**
 * Toggles login and account containers so exactly one is visible for a given showProfileSection.
 */
class ContainerVisibility(private val binding: FragmentArchiveBinding) : Function1<Boolean, Unit> {
    override fun invoke(showProfileSection: Boolean) {
            binding.containerLogin.ifTrueThenVisibleElseGone(!showProfileSection)
            binding.containerAccount.ifTrueThenVisibleElseGone(showProfileSection)
            // Detail is made visible only when showProfileSection is false; when true it keeps whatever visibility
            // it already had.
            if (!showProfileSection) {
                binding.containerDetail.makeVisible()
            }
    }
}
