/*
 * Builds the purchase graph's two navigation actions as NavDirections values, each pairing a fixed
 * action id with a Bundle of arguments. Callers use the companion factories, which hide the
 * private classes behind the interface. A NavController reads actionId to pick the destination and
 * arguments to fill it. The Bundle is rebuilt on every read from the values captured at
 * construction.
 */
package galbezo.ir.app.journey

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneType
import java.io.Serializable

/**
 * The private constructor leaves the class with no instances; only its companion object is used.
 */
class PurchaseToneGraphDirections private constructor() {
  private data class ActionGlobalPurchaseConfirmBottomSheet(
    public val purchaseInfo: PurchaseInfo,
    public val toneType: PurchaseToneType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_purchaseConfirmBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, so every call takes the same branch, and Parcelable
        // wins when a type is both. A type that is neither throws only when arguments is read, not
        // when the action is created.
        if (Parcelable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          result.putParcelable("purchaseInfo", this.purchaseInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          result.putSerializable("purchaseInfo", this.purchaseInfo as Serializable)
        } else {
          throw UnsupportedOperationException(PurchaseInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An enum tone type passes the Serializable test, since every Java enum is Serializable.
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

  private data class ActionGlobalPurchaseResultBottomSheet(
    public val purchaseInfo: PurchaseInfo
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_purchaseResultBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          result.putParcelable("purchaseInfo", this.purchaseInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          result.putSerializable("purchaseInfo", this.purchaseInfo as Serializable)
        } else {
          throw UnsupportedOperationException(PurchaseInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Returning NavDirections keeps callers off the private type. As data classes, two actions
     * built from equal arguments compare equal.
     */
    public fun actionGlobalPurchaseConfirmBottomSheet(purchaseInfo: PurchaseInfo,
        toneType: PurchaseToneType): NavDirections =
        ActionGlobalPurchaseConfirmBottomSheet(purchaseInfo, toneType)

    public fun actionGlobalPurchaseResultBottomSheet(purchaseInfo: PurchaseInfo): NavDirections =
        ActionGlobalPurchaseResultBottomSheet(purchaseInfo)
  }
}
