/*
 * Builds navigation directions for the package list dialog: an argument-free action to the gift
 * bottom sheet, and one that forwards a Package to the graph-wide discount bottom sheet action.
 */
package galbezo.ir.app.journey.presentation.packagelist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import galbezo.ir.app.journey.PackageGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.model.Package

class PackageListDialogFragmentDirections private constructor() {
  companion object {
    fun actionPackageDialogToGiftBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.action_packageDialog_to_giftBottomSheet)

    fun actionGlobalDiscountBottomSheetFragment(pack: Package): NavDirections =
        PackageGraphDirections.actionGlobalDiscountBottomSheetFragment(pack)
  }
}
