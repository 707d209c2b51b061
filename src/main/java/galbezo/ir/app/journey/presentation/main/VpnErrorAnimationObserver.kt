/*
 * Makes the error animation view inside the VPN error container visible when the observed value is
 * true and gone when false.
 */
package galbezo.ir.app.journey.presentation.main

import androidx.lifecycle.Observer
import galbezo.ir.app.journey.databinding.ActivityMainBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

internal class VpnErrorAnimationObserver(
    private val binding: ActivityMainBinding
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        binding.containerVpnError.animationViewError.ifTrueThenVisibleElseGone(t)
    }
}
