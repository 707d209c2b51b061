/*
 * Receives play or stop results for one instant template and reflects them on the adapter and
 * binding reached through the owning play click.
 */
package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.model.Template
import galbezo.ir.app.journey.presentation.homesmart.instant.TemplateActionListener

class InstantTemplateActionListener(
    private val template: Template,
    private val owner: InstantPlayClick
) : TemplateActionListener {

    // Always reports the template this listener was created for; assignments are ignored.
    override var selectedTemplate: Template
        get() = template
        set(value) {}

    /**
     * Stores result in the adapter-wide isPlayingInstant flag and swaps the button icon: true
     * shows stop and false shows play.
     */
    override fun onResult(template: Template, result: Boolean) {
        owner.holder.smartHomeAdapter.isPlayingInstant = result
        owner.binding.smartHomeInstantPlayImageView.setImageResource(
            if (result) R.drawable.ic_stop_24px_vector
            else R.drawable.ic_play_24px_vector
        )
    }
}
