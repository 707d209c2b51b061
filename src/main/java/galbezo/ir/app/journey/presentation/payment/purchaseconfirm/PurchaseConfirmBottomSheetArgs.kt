/*
 * Carries the two required arguments of the purchase confirmation bottom sheet through navigation.
 * toBundle writes each value under the key "purchaseInfo" or "toneType", and fromBundle reads it
 * back under the same key. Each value is stored as Parcelable if its class implements Parcelable,
 * otherwise as Serializable, otherwise an UnsupportedOperationException is thrown, and the reader
 * applies the same class test. A missing key or a null value makes fromBundle throw
 * IllegalArgumentException, so a returned instance always has both fields set.
 */
package galbezo.ir.app.journey.presentation.payment.purchaseconfirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneType
import java.io.Serializable

data class PurchaseConfirmBottomSheetArgs(
    val purchaseInfo: PurchaseInfo,
    val toneType: PurchaseToneType
) : NavArgs {
    /**
     * The casts below are guarded at runtime by the isAssignableFrom checks, which the compiler
     * cannot follow, so its impossible-cast warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // PurchaseInfo is declared Parcelable, so this first branch is the one taken for it.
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
        fun fromBundle(bundle: Bundle): PurchaseConfirmBottomSheetArgs {
            // Setting the class loader lets the bundle rebuild the app's own Parcelable classes
            // when they are read, which the default loader may fail to find.
            bundle.classLoader = PurchaseConfirmBottomSheetArgs::class.java.classLoader
            val __purchaseInfo : PurchaseInfo?
            if (bundle.containsKey("purchaseInfo")) {
                if (Parcelable::class.java.isAssignableFrom(PurchaseInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
                    // The unchecked cast throws ClassCastException if a value of another type was
                    // stored under this key.
                    __purchaseInfo = bundle.get("purchaseInfo") as PurchaseInfo?
                    if (__purchaseInfo == null) {
                        throw IllegalArgumentException("Argument \"purchaseInfo\" is marked as non-null but was " +
                                "passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PurchaseInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"purchaseInfo\" is missing and does not have an" +
                        " android:defaultValue")
            }
            val __toneType : PurchaseToneType?
            if (bundle.containsKey("toneType")) {
                if (Parcelable::class.java.isAssignableFrom(PurchaseToneType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PurchaseToneType::class.java)) {
                    // As with purchaseInfo, any non-null value of the wrong type under this key
                    // fails the cast rather than reaching the constructor.
                    __toneType = bundle.get("toneType") as PurchaseToneType?
                    if (__toneType == null) {
                        throw IllegalArgumentException("Argument \"toneType\" is marked as non-null but was passed " +
                                "a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PurchaseToneType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toneType\" is missing and does not have an" +
                        " android:defaultValue")
            }
            // Each throwing branch above leaves both locals non-null on this path, so the compiler
            // smart-casts them to the non-null constructor parameters.
            return PurchaseConfirmBottomSheetArgs(__purchaseInfo, __toneType)
        }
    }
}
