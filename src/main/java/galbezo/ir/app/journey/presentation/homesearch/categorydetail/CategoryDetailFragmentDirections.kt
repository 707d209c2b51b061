/*
 * Builds the navigation actions that leave the category detail screen, either to a category's
 * songs or to its "more items" list. Each private data class implements NavDirections by pairing a
 * fixed action id with a Bundle that is rebuilt on every read of arguments. The outer constructor
 * and both action classes are private, so callers can only get these actions through the companion
 * functions. Those functions return them typed as NavDirections.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorydetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.model.search.SearchCategory
import java.io.Serializable

class CategoryDetailFragmentDirections private constructor() {
  private data class ActionCategoryDetailToCategorySongs(
    public val category: SearchCategory
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categoryDetail_to_categorySongs

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. A type
        // implementing neither makes each read of arguments throw instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(SearchCategory::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchCategory::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw UnsupportedOperationException(SearchCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCategoryDetailToCategoryMoreItems(
    public val categoryId: Int,
    public val itemId: Int,
    public val title: String?,
    public val itemType: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categoryDetail_to_categoryMoreItems

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putInt("itemId", this.itemId)
        // title may be null, and a null title is stored under its key as null.
        result.putString("title", this.title)
        result.putInt("itemType", this.itemType)
        return result
      }
  }

  public companion object {
    public fun actionCategoryDetailToCategorySongs(category: SearchCategory): NavDirections =
        ActionCategoryDetailToCategorySongs(category)

    public fun actionCategoryDetailToCategoryMoreItems(
      categoryId: Int,
      itemId: Int,
      title: String?,
      itemType: Int
    ): NavDirections = ActionCategoryDetailToCategoryMoreItems(categoryId, itemId, title, itemType)
  }
}
