/*
 * Callback invoked with the NormalCategory the user chose.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.normal

import galbezo.ir.app.journey.domain.model.normal.NormalCategory

interface OnCategoryInteractionListener {
    fun gotoCategory(normalCategory: NormalCategory)
}
