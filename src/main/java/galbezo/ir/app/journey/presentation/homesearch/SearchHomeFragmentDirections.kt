/*
 * Builds NavDirections for the three navigation actions that leave the search home screen, so
 * callers hand an object to navigation instead of raw action ids. Only the category detail action
 * carries an argument. The other two are argument-free ActionOnlyNavDirections.
 */
package galbezo.ir.app.journey.presentation.homesearch

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R

/**
 * It cannot be instantiated, so the actions are reached only through the companion object.
 */
class SearchHomeFragmentDirections private constructor() {
  private data class ActionSearchHomeToCategoryDetail(
    val categoryId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchHome_to_categoryDetail

    /**
     * A new Bundle is built on every read. The key categoryId must match the argument name the
     * destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        return result
      }
  }

  companion object {
    public fun actionSearchHomeToSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchHome_to_search)

    public fun actionSearchHomeToCategoryDetail(categoryId: Int): NavDirections =
        ActionSearchHomeToCategoryDetail(categoryId)

    public fun actionSearchHomeToMoreSingers(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchHome_to_moreSingers)
  }
}
