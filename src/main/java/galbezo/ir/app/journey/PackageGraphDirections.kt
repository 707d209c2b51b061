/*
 * Builds the single navigation action to the discount bottom sheet, which carries a Package under
 * the "pack" key. The companion function hides the private data class. The Bundle is put together
 * only when arguments is read: the Package is stored as Parcelable if its class implements that,
 * otherwise as Serializable, and otherwise UnsupportedOperationException is thrown.
 */
package galbezo.ir.app.journey

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.domain.model.Package

import java.io.Serializable

class PackageGraphDirections private constructor() {
  private data class ActionGlobalDiscountBottomSheetFragment(
    public val pack: Package
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_discountBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses Package's declared class, so Parcelable wins if the type implements both
        // interfaces.
        if (Parcelable::class.java.isAssignableFrom(Package::class.java)) {
          result.putParcelable("pack", this.pack as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Package::class.java)) {
          result.putSerializable("pack", this.pack as Serializable)
        } else {
          throw UnsupportedOperationException(Package::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionGlobalDiscountBottomSheetFragment(pack: Package): NavDirections =
        ActionGlobalDiscountBottomSheetFragment(pack)
  }
}
