/*
 * Receives a template action's result and exposes a writable selected template.
 */
package galbezo.ir.app.journey.presentation.homesmart.instant

import galbezo.ir.app.journey.domain.model.Template

interface TemplateActionListener {
    fun onResult(
        template: Template,
        result: Boolean
    )

    var selectedTemplate: Template
}
