/*
 * Receives the template whose row was tapped in TemplateAdapter.
 */
package galbezo.ir.app.journey.presentation.homesmart.instant

import galbezo.ir.app.journey.domain.model.Template

interface TemplateDetailListener {
    fun showDetailsOfInstantTemplate(item: Template)
}
