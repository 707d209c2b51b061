/*
 * Shows the whole connection-error container in the main layout when invoked with true, and sets
 * it to gone otherwise.
 */
package galbezo.ir.app.journey.presentation.main

import galbezo.ir.app.journey.databinding.ActivityMainBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

class ContainerErrorVisibility(
    private val binding: ActivityMainBinding
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        binding.containerConnectionError.containerError.ifTrueThenVisibleElseGone(show)
    }
}
