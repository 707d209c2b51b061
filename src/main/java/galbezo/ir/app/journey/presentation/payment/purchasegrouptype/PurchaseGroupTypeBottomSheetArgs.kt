/*
 * Holds the bottom sheet's two required navigation arguments and converts them to and from a
 * Bundle under the keys "purchaseInfo" and "toneType". toBundle picks putParcelable or
 * putSerializable by checking at runtime which interface each declared class implements, with
 * Parcelable winning when both apply. fromBundle reverses this by reading each key and casting it.
 * Both methods throw UnsupportedOperationException when a type implements neither interface.
 * fromBundle also throws IllegalArgumentException when a key is missing or holds null, so neither
 * argument has a default.
 */
package galbezo.ir.app.journey.presentation.payment.purchasegrouptype

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneType
import java.io.Serializable

data class PurchaseGroupTypeBottomSheetArgs(
  val purchaseInfo: PurchaseInfo,
  val toneType: PurchaseToneType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made against the declared class, not the runtime value. As a result, every
    // PurchaseInfo is written the same way regardless of which subclass instance is passed.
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
    fun fromBundle(bundle: Bundle): PurchaseGroupTypeBottomSheetArgs {
      // The bundle's class loader is set to the app's own loader so that app-defined Parcelable or
      // Serializable classes can be resolved when the bundle unparcels its contents.
      bundle.classLoader = PurchaseGroupTypeBottomSheetArgs::class.java.classLoader
      val __purchaseInfo : PurchaseInfo?
      if (bundle.containsKey("purchaseInfo")) {
        if (Parcelable::class.java.isAssignableFrom(PurchaseInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          // Casting to the nullable type lets a stored null pass through to the explicit check
          // below. A value of an unrelated type fails here with ClassCastException instead.
          __purchaseInfo = bundle.get("purchaseInfo") as PurchaseInfo?
        } else {
          throw UnsupportedOperationException(PurchaseInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This check turns a null stored under a present key into a clear error rather than
        // letting it reach the non-null constructor parameter.
        if (__purchaseInfo == null) {
          throw IllegalArgumentException("Argument \"purchaseInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"purchaseInfo\" is missing and does not have an android:defaultValue")
      }
      val __toneType : PurchaseToneType?
      if (bundle.containsKey("toneType")) {
        if (Parcelable::class.java.isAssignableFrom(PurchaseToneType::class.java) ||
            Serializable::class.java.isAssignableFrom(PurchaseToneType::class.java)) {
          // Enum classes are Serializable. So if PurchaseToneType is an enum, it takes this
          // branch, and it took the putSerializable branch in toBundle.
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
      // Both locals are definitely non-null at this point, because every other path above throws,
      // so they are smart-cast to the constructor's non-null types.
      return PurchaseGroupTypeBottomSheetArgs(__purchaseInfo, __toneType)
    }
  }
}
