/*
 * Builds the NavDirections that leave the normal fragment, each pairing an action id with an
 * arguments Bundle. The companion factories are the only entry point, since the outer constructor
 * and the argument-carrying classes are private. Each private data class packs its constructor
 * values into a fresh Bundle whenever arguments is read. The global actions reuse
 * PishvazHomeGraphDirections.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.normal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PishvazHomeGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.util.eventhandler.PishvazSearchSourceLocation
import java.io.Serializable

class NormalFragmentDirections private constructor() {
  private data class ActionNormalFragmentToPishvazSearch(
    public val `source`: PishvazSearchSourceLocation
  ) : NavDirections {
    public override val actionId: Int = R.id.action_normalFragment_to_pishvazSearch

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen at runtime from the types PishvazSearchSourceLocation implements,
        // and Parcelable wins if both apply. An enum class is Serializable and so takes the second
        // branch. A type with neither fails only when arguments is read, not when the directions
        // are created.
        if (Parcelable::class.java.isAssignableFrom(PishvazSearchSourceLocation::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PishvazSearchSourceLocation::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(PishvazSearchSourceLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionNormalFragmentToMainCategoryFragment(
    public val categoryId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_normalFragment_to_mainCategoryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key strings must match the argument names the destination reads from its Bundle, or
        // it will not find the value.
        result.putInt("categoryId", this.categoryId)
        return result
      }
  }

  /**
   * Only productId is required. Calling with productId 5 alone yields title "" and isNormalCut
   * false in the Bundle.
   */
  private data class ActionNormalFragmentToProductCutsFragment(
    public val title: String = "",
    public val productId: Int,
    public val isNormalCut: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_normalFragment_to_productCutsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putInt("productId", this.productId)
        result.putBoolean("isNormalCut", this.isNormalCut)
        return result
      }
  }

  public companion object {
    public fun actionNormalFragmentToPishvazSearch(source: PishvazSearchSourceLocation):
        NavDirections = ActionNormalFragmentToPishvazSearch(source)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections is enough and gives an empty
     * Bundle.
     */
    public fun actionNormalFragmentToMyActive(): NavDirections =
        ActionOnlyNavDirections(R.id.action_normalFragment_to_myActive)

    public fun actionNormalFragmentToMainCategoryFragment(categoryId: Int): NavDirections =
        ActionNormalFragmentToMainCategoryFragment(categoryId)

    public fun actionNormalFragmentToProductCutsFragment(
      title: String = "",
      productId: Int,
      isNormalCut: Boolean = false
    ): NavDirections = ActionNormalFragmentToProductCutsFragment(title, productId, isNormalCut)

    /**
     * Both global actions are forwarded so this fragment's callers can reach graph-wide
     * destinations through one class.
     */
    public fun actionGlobalPishvazFragment(): NavDirections =
        PishvazHomeGraphDirections.actionGlobalPishvazFragment()

    public fun actionGlobalNormalFragment(): NavDirections =
        PishvazHomeGraphDirections.actionGlobalNormalFragment()
  }
}
