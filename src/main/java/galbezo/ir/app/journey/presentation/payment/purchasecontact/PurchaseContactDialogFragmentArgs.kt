/*
 * Carries the purchase info and tone type as navigation arguments, writing them to and reading
 * them from a Bundle under the keys purchaseInfo and toneType. toBundle chooses putParcelable or
 * putSerializable by checking at runtime which interface each type implements, and throws
 * UnsupportedOperationException if neither does. fromBundle reverses this and requires both keys
 * to be present with non-null values.
 */
package galbezo.ir.app.journey.presentation.payment.purchasecontact

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PurchaseContactDialogFragmentArgs(
  val purchaseInfo: PurchaseInfo,
  val toneType: PurchaseToneType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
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
    fun fromBundle(bundle: Bundle): PurchaseContactDialogFragmentArgs {
      // Sets the class loader so that parcelled values of this app's own classes can be
      // unmarshalled.
      bundle.classLoader = PurchaseContactDialogFragmentArgs::class.java.classLoader
      val __purchaseInfo : PurchaseInfo?
      if (bundle.containsKey("purchaseInfo")) {
        if (Parcelable::class.java.isAssignableFrom(PurchaseInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          // bundle.get returns the value however it was stored, so one read covers both the
          // Parcelable and the Serializable case.
          __purchaseInfo = bundle.get("purchaseInfo") as PurchaseInfo?
        } else {
          throw UnsupportedOperationException(PurchaseInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__purchaseInfo == null) {
          throw IllegalArgumentException("Argument \"purchaseInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a missing key fails here; for example, a bundle holding
        // only toneType throws at this point.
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
      // Reaching this line means both values were found and non-null, which the non-null
      // constructor parameters require.
      return PurchaseContactDialogFragmentArgs(__purchaseInfo, __toneType)
    }
  }
}
