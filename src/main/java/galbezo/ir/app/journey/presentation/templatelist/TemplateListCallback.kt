/*
 * Declares the click callback that the template list hands selected templates to.
 */
package galbezo.ir.app.journey.presentation.templatelist

import galbezo.ir.app.journey.domain.model.Template

interface TemplateListCallback {

    fun showDetailsOfInstantTemplate(template: Template)
}
