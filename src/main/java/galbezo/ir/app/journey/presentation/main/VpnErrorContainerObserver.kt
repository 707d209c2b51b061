/*
 * Makes the VPN error container visible only when the observed value and the device preference
 * accessOffline are both true.
 */
package galbezo.ir.app.journey.presentation.main

import androidx.lifecycle.Observer
import galbezo.ir.app.journey.databinding.ActivityMainBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

internal class VpnErrorContainerObserver(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        // For example, an emitted true with accessOffline false still leaves the container gone.
        binding.containerVpnError.containerError.ifTrueThenVisibleElseGone(t && activity.devicePreference.accessOffline)
    }
}
