/*
 * Exposes the purchase tone graph's two global navigation actions from the confirmation sheet.
 * Each factory forwards its arguments to PurchaseToneGraphDirections and returns that
 * NavDirections unchanged.
 */
package galbezo.ir.app.journey.presentation.payment.purchaseconfirm

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PurchaseToneGraphDirections
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneType

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class PurchaseConfirmBottomSheetDirections private constructor() {
    companion object {
        fun actionGlobalPurchaseConfirmBottomSheet(purchaseInfo: PurchaseInfo, toneType: PurchaseToneType):
                NavDirections = PurchaseToneGraphDirections.actionGlobalPurchaseConfirmBottomSheet(
                    purchaseInfo,toneType)
        /**
         * The result sheet takes only the purchase info and no tone type.
         */
        fun actionGlobalPurchaseResultBottomSheet(purchaseInfo: PurchaseInfo):
                NavDirections = PurchaseToneGraphDirections.actionGlobalPurchaseResultBottomSheet(purchaseInfo)   }
}
