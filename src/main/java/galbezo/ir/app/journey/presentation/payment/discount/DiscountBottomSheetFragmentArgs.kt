/*
 * Carries the Package argument between the navigation graph and the discount bottom sheet.
 * toBundle writes it under the "pack" key and fromBundle reads it back, so the two must keep the
 * same key. Package must be Parcelable or Serializable, or either method throws
 * UnsupportedOperationException.
 */
package galbezo.ir.app.journey.presentation.payment.discount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.Package
import java.io.Serializable
import kotlin.jvm.JvmStatic

//Arguments received from Previous fragment by safeArgs
data class DiscountBottomSheetFragmentArgs(val pack: Package): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the Package class, not on the value, so every call takes the same
        // branch; Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(Package::class.java)) {
            result.putParcelable("pack", this.pack as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Package::class.java)) {
            result.putSerializable("pack", this.pack as Serializable)
        } else {
            throw UnsupportedOperationException(Package::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): DiscountBottomSheetFragmentArgs {
            // The bundle is given this class's loader before reading, so it can unmarshal the
            // Package class when get is called.
            bundle.classLoader = DiscountBottomSheetFragmentArgs::class.java.classLoader
            val __packV1: Package?
            if (bundle.containsKey("pack")) {
                if (Parcelable::class.java.isAssignableFrom(Package::class.java) ||
                    Serializable::class.java.isAssignableFrom(Package::class.java)) {
                    __packV1 = bundle.get("pack") as Package?
                    if (__packV1 == null) {
                        throw IllegalArgumentException("Argument \"pack\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Package::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pack\" is missing and does not have an android:defaultValue")
            }
            return DiscountBottomSheetFragmentArgs(__packV1)
        }
    }
}
