/*
 * Shows the connection-error animation view when invoked with true, and sets it to gone when
 * invoked with false.
 */
package galbezo.ir.app.journey.presentation.main

import galbezo.ir.app.journey.databinding.ActivityMainBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

class ConnectionErrorVisibility(
    private val binding: ActivityMainBinding
) : (Boolean) -> Unit {
    override fun invoke(showError: Boolean) {
        binding.containerConnectionError.animationViewError.ifTrueThenVisibleElseGone(showError)
    }
}
