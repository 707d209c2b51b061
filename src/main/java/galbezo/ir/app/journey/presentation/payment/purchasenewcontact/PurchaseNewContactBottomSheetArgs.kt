/*
 * Carries the two arguments a purchase-new-contact sheet needs, a PurchaseInfo and a
 * PurchaseToneType, across a navigation Bundle. toBundle writes each value under a fixed key and
 * fromBundle reads the same keys back, so "purchaseInfo" and "toneType" must stay identical in
 * both methods. A value is stored as Parcelable when its type implements that interface, and as
 * Serializable otherwise. Reading uses Bundle.get, which returns either form. Both arguments are
 * required and non-null, so a missing key or a null value makes fromBundle throw
 * IllegalArgumentException.
 */
package galbezo.ir.app.journey.presentation.payment.purchasenewcontact

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneType

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * Immutable pair of arguments; as a data class, two instances with equal purchase info and tone
 * type compare equal.
 */
data class PurchaseNewContactBottomSheetArgs(
  val purchaseInfo: PurchaseInfo,
  val toneType: PurchaseToneType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class, not the instance, so the branch is the same for every
    // call; Parcelable is tried first, so a type implementing both interfaces is stored as
    // Parcelable.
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
    fun fromBundle(bundle: Bundle): PurchaseNewContactBottomSheetArgs {
      // Sets the loader used to rebuild the stored Parcelable or Serializable objects, so app
      // classes such as PurchaseInfo can be found when the bundle is read.
      bundle.setClassLoader(PurchaseNewContactBottomSheetArgs::class.java.classLoader)
      val __purchaseInfo : PurchaseInfo?
      if (bundle.containsKey("purchaseInfo")) {
        if (Parcelable::class.java.isAssignableFrom(PurchaseInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          // A value of another type stored under this key fails here with ClassCastException
          // rather than with the IllegalArgumentException below.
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
      return PurchaseNewContactBottomSheetArgs(__purchaseInfo, __toneType)
    }
  }
}
