/*
 * Moves the one required argType argument into and out of a navigation Bundle under the key
 * "argType". toBundle and fromBundle mirror each other, and fromBundle rejects a missing or null
 * value instead of falling back to a default.
 */
package galbezo.ir.app.journey.presentation.payment.purchasetone

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class TonePurchaseBottomSheetArgs(
    val argType: PurchaseToneArgType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test checks the declared class, so every call resolves the same way;
        // PurchaseToneArgType is only Serializable, so the Serializable branch runs.
        if (Parcelable::class.java.isAssignableFrom(PurchaseToneArgType::class.java)) {
            result.putParcelable("argType", this.argType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchaseToneArgType::class.java)) {
            result.putSerializable("argType", this.argType as Serializable)
        } else {
            throw UnsupportedOperationException(PurchaseToneArgType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TonePurchaseBottomSheetArgs {
            // The class loader is set before reading so the bundle can deserialize the app's own
            // PurchaseToneArgType subclasses.
            bundle.setClassLoader(TonePurchaseBottomSheetArgs::class.java.classLoader)
            val __argType : PurchaseToneArgType?
            if (bundle.containsKey("argType")) {
                if (Parcelable::class.java.isAssignableFrom(PurchaseToneArgType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PurchaseToneArgType::class.java)) {
                    // A value of some other type stored under "argType" fails at this cast with
                    // ClassCastException, before the null check.
                    __argType = bundle.get("argType") as PurchaseToneArgType?
                } else {
                    throw UnsupportedOperationException(PurchaseToneArgType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, so the constructor never
                // receives null.
                if (__argType == null) {
                    throw IllegalArgumentException("Argument \"argType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key cannot produce args.
                throw IllegalArgumentException("Required argument \"argType\" is missing and does not have an android:defaultValue")
            }
            return TonePurchaseBottomSheetArgs(__argType)
        }
    }
}
