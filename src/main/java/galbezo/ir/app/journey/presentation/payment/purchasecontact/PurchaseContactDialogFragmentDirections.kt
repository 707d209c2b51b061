/*
 * Provides navigation actions from the contact dialog to the purchase confirm and result bottom
 * sheets by forwarding to the matching global actions in PurchaseToneGraphDirections.
 */
package galbezo.ir.app.journey.presentation.payment.purchasecontact

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PurchaseToneGraphDirections
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneType

/**
 * The private constructor leaves only the companion's functions usable.
 */
class PurchaseContactDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPurchaseConfirmBottomSheet(purchaseInfo: PurchaseInfo, toneType: PurchaseToneType):
        NavDirections = PurchaseToneGraphDirections.actionGlobalPurchaseConfirmBottomSheet(purchaseInfo,
        toneType)

    fun actionGlobalPurchaseResultBottomSheet(purchaseInfo: PurchaseInfo): NavDirections =
        PurchaseToneGraphDirections.actionGlobalPurchaseResultBottomSheet(purchaseInfo)
  }
}
