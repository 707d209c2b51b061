/*
 * Lists the navigation actions reachable from the new-contact sheet; each one only forwards its
 * arguments to PurchaseToneGraphDirections, so destinations and argument packing are defined
 * there.
 */
package galbezo.ir.app.journey.presentation.payment.purchasenewcontact

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.PurchaseToneGraphDirections
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneType

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class PurchaseNewContactBottomSheetDirections private constructor() {
  companion object {
    fun actionGlobalPurchaseConfirmBottomSheet(purchaseInfo: PurchaseInfo,
        toneType: PurchaseToneType): NavDirections =
        PurchaseToneGraphDirections.actionGlobalPurchaseConfirmBottomSheet(purchaseInfo, toneType)

    fun actionGlobalPurchaseResultBottomSheet(purchaseInfo: PurchaseInfo): NavDirections =
        PurchaseToneGraphDirections.actionGlobalPurchaseResultBottomSheet(purchaseInfo)
  }
}
