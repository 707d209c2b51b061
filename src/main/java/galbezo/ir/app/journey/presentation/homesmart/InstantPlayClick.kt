package galbezo.ir.app.journey.presentation.homesmart

import android.view.View

import galbezo.ir.app.journey.databinding.RvHolderItemTemplateBinding
import galbezo.ir.app.journey.domain.model.Home

class InstantPlayClick(
    val binding: RvHolderItemTemplateBinding,
    val holder: SmartHomeAdapter.InstantViewHolder,
    private val item: Home
) : (View) -> Unit {
    /**
     * Asks the adapter's instant listener to play the holder's template; its result sets the play
     * or stop icon.
     */
    override fun invoke(it: View) {
        // Clicks before the holder has a template are ignored.
        val template = holder.shownTemplate ?: return
        holder.smartHomeAdapter.instantListener?.playInstantTemplate(
            template,
            InstantTemplateActionListener(template, this)
        )
    }
}
