/*
 * Exposes the package graph's global action to the discount bottom sheet, with the chosen package
 * as its argument.
 */
package galbezo.ir.app.journey.presentation.payment.gift

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PackageGraphDirections
import galbezo.ir.app.journey.domain.model.Package

class GiftBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalDiscountBottomSheetFragment(pack: Package): NavDirections =
        PackageGraphDirections.actionGlobalDiscountBottomSheetFragment(pack)
  }
}
