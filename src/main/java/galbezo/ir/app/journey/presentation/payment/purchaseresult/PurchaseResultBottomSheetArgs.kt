/*
 * Carries the single PurchaseInfo argument of the purchase-result sheet across a navigation Bundle
 * under the key "purchaseInfo", which toBundle and fromBundle must both use. The value is written
 * as Parcelable if its type implements that interface, else as Serializable. Any other type makes
 * both methods throw UnsupportedOperationException. The argument is required, so fromBundle throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package galbezo.ir.app.journey.presentation.payment.purchaseresult

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class PurchaseResultBottomSheetArgs(
  val purchaseInfo: PurchaseInfo
) : NavArgs {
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
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PurchaseResultBottomSheetArgs {
      // Lets the bundle rebuild PurchaseInfo with this app's class loader when the stored value is
      // read.
      bundle.setClassLoader(PurchaseResultBottomSheetArgs::class.java.classLoader)
      val __purchaseInfo : PurchaseInfo?
      if (bundle.containsKey("purchaseInfo")) {
        if (Parcelable::class.java.isAssignableFrom(PurchaseInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          // Bundle.get returns the stored object in either form; a value of another type fails
          // this cast with ClassCastException.
          __purchaseInfo = bundle.get("purchaseInfo") as PurchaseInfo?
        } else {
          throw UnsupportedOperationException(PurchaseInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__purchaseInfo == null) {
          throw IllegalArgumentException("Argument \"purchaseInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"purchaseInfo\" is missing and does not have an android:defaultValue")
      }
      return PurchaseResultBottomSheetArgs(__purchaseInfo)
    }
  }
}
