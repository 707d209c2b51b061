/*
 * Gives the purchase result bottom sheet its navigation directions. Both actions forward to
 * PurchaseToneGraphDirections, so callers here get the same NavDirections as any other screen in
 * that graph.
 */
package galbezo.ir.app.journey.presentation.payment.purchaseresult

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.PurchaseToneGraphDirections
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneType

/**
 * The constructor is private, so this class is never created; callers use only the companion
 * functions.
 */
class PurchaseResultBottomSheetDirections private constructor() {
  public companion object {
    public fun actionGlobalPurchaseConfirmBottomSheet(purchaseInfo: PurchaseInfo,
        toneType: PurchaseToneType): NavDirections =
        PurchaseToneGraphDirections.actionGlobalPurchaseConfirmBottomSheet(purchaseInfo, toneType)

    public fun actionGlobalPurchaseResultBottomSheet(purchaseInfo: PurchaseInfo): NavDirections =
        PurchaseToneGraphDirections.actionGlobalPurchaseResultBottomSheet(purchaseInfo)
  }
}
