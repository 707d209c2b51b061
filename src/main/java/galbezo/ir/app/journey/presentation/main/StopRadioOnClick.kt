/*
 * Close handler that stops the stream service and halts the equalizer right away instead of
 * waiting for the next media state.
 */
package galbezo.ir.app.journey.presentation.main

import android.view.View
import galbezo.ir.app.journey.databinding.ContainerRadioBinding

class StopRadioOnClick(
    private val activity: MainActivity,
    private val binding: ContainerRadioBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.streamHandler.stopStreamService()
        binding.ivEqualizer.stopAnimating()
    }
}
