/*
 * Builds the navigation actions the main category screen can take: reopening itself for another
 * category, and two global destinations delegated to PishvazHomeGraphDirections.
 */
package galbezo.ir.app.journey.presentation.maincategory

import android.os.Bundle

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.PishvazHomeGraphDirections
import galbezo.ir.app.journey.R

class MainCategoryFragmentDirections private constructor() {
    private data class ActionMainCategoryFragmentSelf(
            val categoryId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainCategoryFragment_self

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same "categoryId" key that MainCategoryFragmentArgs.fromBundle reads on
                // the receiving side.
                result.putInt("categoryId", this.categoryId)
                return result
            }
    }

    companion object {
        fun actionMainCategoryFragmentSelf(categoryId: Int): NavDirections =
                ActionMainCategoryFragmentSelf(categoryId)

        /**
         * Both global actions take no arguments.
         */
        fun actionGlobalPishvazFragment(): NavDirections =
                PishvazHomeGraphDirections.actionGlobalPishvazFragment()

        fun actionGlobalNormalFragment(): NavDirections =
                PishvazHomeGraphDirections.actionGlobalNormalFragment()
    }
}
