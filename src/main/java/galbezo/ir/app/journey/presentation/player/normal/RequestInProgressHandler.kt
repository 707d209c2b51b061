/*
 * On invoke, shows the request-in-progress string in tvLabel and disables containerSelectPishvaz,
 * using the fragment to look up the string.
 */
package galbezo.ir.app.journey.presentation.player.normal

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentNormalPlayerBinding

class RequestInProgressHandler(
    private val binding: FragmentNormalPlayerBinding,
    private val fragment: NormalPlayerDialogFragment
) : (Boolean) -> Unit {
    override fun invoke(inProgressRequest: Boolean) {
        binding.tvLabel.text = fragment.getString(R.string.request_in_progress)
        // Disabling the container keeps it from taking taps while the label shows the in-progress
        // text.
        binding.containerSelectPishvaz.isEnabled = false
    }
}
