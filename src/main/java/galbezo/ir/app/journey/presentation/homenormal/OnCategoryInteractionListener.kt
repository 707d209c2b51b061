/*
 * Receives the Category that CategoryAdapter passes to gotoCategory when one of its rows is
 * clicked.
 */
package galbezo.ir.app.journey.presentation.homenormal

import galbezo.ir.app.journey.domain.model.Category

interface OnCategoryInteractionListener {
    fun gotoCategory(category: Category)
}
