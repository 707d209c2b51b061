/*
 * Callback through which category rows report the tapped Category.
 */
package galbezo.ir.app.journey.presentation.homenormal.category

import galbezo.ir.app.journey.domain.model.Category

interface OnCategoryInteractionListener {
    fun gotoCategory(category: Category)
}
