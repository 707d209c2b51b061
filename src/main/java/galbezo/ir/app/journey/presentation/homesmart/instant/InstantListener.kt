/*
 * Declares what a host must do for instant templates. Delete and subscribe report back through
 * callbacks nested in SmartHomeAdapter.InstantViewHolder, play reports through
 * TemplateActionListener, and stopPlayer takes no callback.
 */
package galbezo.ir.app.journey.presentation.homesmart.instant

import galbezo.ir.app.journey.domain.model.Template
import galbezo.ir.app.journey.presentation.homesmart.SmartHomeAdapter

interface InstantListener {
    fun deleteInstantTemplate(
        template: Template,
        callback: SmartHomeAdapter.InstantViewHolder.DeleteCallback
    )

    fun subscriptionOfInstantTemplate(
        selectedItem: Template,
        onResult: SmartHomeAdapter.InstantViewHolder.SubscribeCallback
    )

    /**
     * Unlike delete and subscribe, this accepts a null template.
     */
    fun playInstantTemplate(
        template: Template?,
        callback: TemplateActionListener
    )

    fun stopPlayer()
}
