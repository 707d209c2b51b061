/*
 * Carries the two arguments a purchase groups bottom sheet needs, a PurchaseInfo and a
 * PurchaseToneType, and converts them to and from an Android Bundle. toBundle writes each value
 * under a fixed key, choosing putParcelable or putSerializable from the interfaces the type
 * implements. fromBundle reads the same keys back, so the key strings in both methods must stay
 * identical. Both values are required: fromBundle rejects a missing key or a stored null instead
 * of supplying a default.
 */
package galbezo.ir.app.journey.presentation.payment.purchasegroups

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneType
import java.io.Serializable

data class PurchaseGroupsBottomSheetArgs(
  val purchaseInfo: PurchaseInfo,
  val toneType: PurchaseToneType
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a type implementing both is stored as
   * Parcelable, and an enum counts as Serializable and takes the second branch. A type with
   * neither interface fails here on every call.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
      result.putParcelable("purchaseInfo", this.purchaseInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
      result.putSerializable("purchaseInfo", this.purchaseInfo as Serializable)
    } else {
      throw UnsupportedOperationException(PurchaseInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PurchaseGroupsBottomSheetArgs {
      // Setting the class loader before any read lets the Bundle instantiate the app's own
      // Parcelable classes when it unpacks them.
      bundle.classLoader = PurchaseGroupsBottomSheetArgs::class.java.classLoader
      val __purchaseInfo : PurchaseInfo?
      if (bundle.containsKey("purchaseInfo")) {
        if (Parcelable::class.java.isAssignableFrom(PurchaseInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          // A value of another type stored under this key fails the cast with ClassCastException
          // rather than raising the messages below.
          __purchaseInfo = bundle.get("purchaseInfo") as PurchaseInfo?
        } else {
          throw UnsupportedOperationException(PurchaseInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__purchaseInfo == null) {
          throw IllegalArgumentException("Argument \"purchaseInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a key that is present but holds null raise IllegalArgumentException
        // with different messages.
        throw IllegalArgumentException("Required argument \"purchaseInfo\" is missing and does not have an android:defaultValue")
      }
      val __toneType : PurchaseToneType?
      if (bundle.containsKey("toneType")) {
        if (Parcelable::class.java.isAssignableFrom(PurchaseToneType::class.java) ||
            Serializable::class.java.isAssignableFrom(PurchaseToneType::class.java)) {
          __toneType = bundle.get("toneType") as PurchaseToneType?
        } else {
          throw UnsupportedOperationException(PurchaseToneType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__toneType == null) {
          throw IllegalArgumentException("Argument \"toneType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toneType\" is missing and does not have an android:defaultValue")
      }
      return PurchaseGroupsBottomSheetArgs(__purchaseInfo, __toneType)
    }
  }
}
