/*
 * Exposes the global action to the discount bottom sheet by delegating to PackageGraphDirections,
 * which builds NavDirections carrying the given Package.
 */
package galbezo.ir.app.journey.presentation.payment.discount

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PackageGraphDirections
import galbezo.ir.app.journey.domain.model.Package

class DiscountBottomSheetFragmentDirections private constructor() {
    companion object {
        fun actionGlobalDiscountBottomSheetFragment(pack: Package):
        NavDirections = PackageGraphDirections.actionGlobalDiscountBottomSheetFragment(pack)
    }
}
