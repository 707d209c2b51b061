/*
 * Shows the animation view while the flag is true and hides it otherwise.
 */
package galbezo.ir.app.journey.presentation.player.normal

import galbezo.ir.app.journey.databinding.FragmentNormalPlayerBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

internal class PishvazVisibilityListener(private val binding: FragmentNormalPlayerBinding) :
    (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        binding.apply {
            animationView.ifTrueThenVisibleElseGone(isVisible)
            // The select container accepts clicks only while the animation is hidden.
            containerSelectPishvaz.isClickable = isVisible.not()
        }
    }
}
