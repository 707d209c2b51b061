/*
 * Hides the instant templates section when its close control is tapped.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.View
import galbezo.ir.app.journey.databinding.RvHolderItemTemplateBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.util.makeGone

class InstantHideClick(
    private val binding: RvHolderItemTemplateBinding,
    private val holder: SmartHomeAdapter.InstantViewHolder,
    private val item: Home
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // The adapter-level mVisibleTemplate is cleared along with the view, so the state kept on
        // the adapter matches the hidden container.
        holder.smartHomeAdapter.mVisibleTemplate = null
        binding.smartHomeInstantContainer.makeGone()
    }
}
