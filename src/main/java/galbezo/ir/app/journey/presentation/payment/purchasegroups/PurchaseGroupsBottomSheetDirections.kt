/*
 * Exposes the purchase tone graph's two global navigation actions for the purchase groups sheet by
 * delegating to PurchaseToneGraphDirections. One leads to the purchase confirm sheet with purchase
 * info and tone type, the other to the result sheet with purchase info only.
 */
package galbezo.ir.app.journey.presentation.payment.purchasegroups

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PurchaseToneGraphDirections
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneType

class PurchaseGroupsBottomSheetDirections private constructor() {
  companion object {
    fun actionGlobalPurchaseConfirmBottomSheet(purchaseInfo: PurchaseInfo,
        toneType: PurchaseToneType): NavDirections =
        PurchaseToneGraphDirections.actionGlobalPurchaseConfirmBottomSheet(purchaseInfo, toneType)

    fun actionGlobalPurchaseResultBottomSheet(purchaseInfo: PurchaseInfo):
        NavDirections = PurchaseToneGraphDirections.actionGlobalPurchaseResultBottomSheet(purchaseInfo)
  }
}
