/*
 * Builds the navigation actions available from the tone purchase bottom sheet. The one local
 * action wraps purchaseInfo and toneType in a private NavDirections whose arguments getter builds
 * a new Bundle on each read. The two global actions forward unchanged to
 * PurchaseToneGraphDirections.
 */
package galbezo.ir.app.journey.presentation.payment.purchasetone

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.PurchaseToneGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo

import java.io.Serializable

class TonePurchaseBottomSheetDirections private constructor() {
  /**
   * Because this is private, callers get it only through actionTonePurchaseToPurchaseGroupType,
   * typed as NavDirections. As a data class, two instances with equal arguments compare equal.
   */
  private data class ActionTonePurchaseToPurchaseGroupType(
    public val purchaseInfo: PurchaseInfo,
    public val toneType: PurchaseToneType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tonePurchase_to_purchaseGroupType

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // PurchaseInfo is stored through whichever interface its class implements. If it
        // implements neither, reading arguments throws rather than navigating without the key.
        if (Parcelable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          result.putParcelable("purchaseInfo", this.purchaseInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          result.putSerializable("purchaseInfo", this.purchaseInfo as Serializable)
        } else {
          throw UnsupportedOperationException(PurchaseInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // PurchaseToneType is an enum and therefore Serializable, so this step stores it under
        // "toneType" with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(PurchaseToneType::class.java)) {
          result.putParcelable("toneType", this.toneType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchaseToneType::class.java)) {
          result.putSerializable("toneType", this.toneType as Serializable)
        } else {
          throw UnsupportedOperationException(PurchaseToneType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * This is the only action that builds its own Bundle; the other two delegate to the graph.
     */
    public fun actionTonePurchaseToPurchaseGroupType(purchaseInfo: PurchaseInfo, toneType:
        PurchaseToneType): NavDirections = ActionTonePurchaseToPurchaseGroupType(purchaseInfo,
        toneType)

    public fun actionGlobalPurchaseConfirmBottomSheet(purchaseInfo: PurchaseInfo,
        toneType: PurchaseToneType): NavDirections =
        PurchaseToneGraphDirections.actionGlobalPurchaseConfirmBottomSheet(purchaseInfo, toneType)

    public fun actionGlobalPurchaseResultBottomSheet(purchaseInfo: PurchaseInfo): NavDirections =
        PurchaseToneGraphDirections.actionGlobalPurchaseResultBottomSheet(purchaseInfo)
  }
}
