/*
 * Moves the dialog's two required arguments, type and source, into and out of a Bundle under the
 * keys "type" and "source". toBundle checks at runtime which interface each class implements to
 * choose between putParcelable and putSerializable, and fromBundle reads back with the same keys,
 * so the keys in the two methods must match. Both methods throw UnsupportedOperationException when
 * a class implements neither interface. fromBundle also throws IllegalArgumentException when a key
 * is missing or holds null.
 */
package galbezo.ir.app.journey.presentation.premium

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
import java.io.Serializable

data class PremiumDialogFragmentArgs(
  val type: PremiumType,
  val source: PremiumSourceLocation
) : NavArgs {

  fun toBundle(): Bundle {
    val bundle = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable; an enum passes the Serializable check because every Java enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(PremiumType::class.java)) {
      bundle.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PremiumType::class.java)) {
      bundle.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(PremiumType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PremiumSourceLocation::class.java)) {
      bundle.putParcelable("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PremiumSourceLocation::class.java)) {
      bundle.putSerializable("source", this.source as Serializable)
    } else {
      throw UnsupportedOperationException(PremiumSourceLocation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return bundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PremiumDialogFragmentArgs {
      // The class loader is set before any read so that Parcelable values of this module's classes
      // can be unmarshalled.
      bundle.classLoader = PremiumDialogFragmentArgs::class.java.classLoader
      val __type : PremiumType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(PremiumType::class.java) ||
            Serializable::class.java.isAssignableFrom(PremiumType::class.java)) {
          // bundle.get returns the stored object however it was put, so one cast covers both the
          // Parcelable and Serializable cases; a value of the wrong type throws
          // ClassCastException.
          __type = bundle.get("type") as PremiumType?
        } else {
          throw UnsupportedOperationException(PremiumType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, apart from the missing-key case
        // below.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __source : PremiumSourceLocation?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(PremiumSourceLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(PremiumSourceLocation::class.java)) {
          __source = bundle.get("source") as PremiumSourceLocation?
        } else {
          throw UnsupportedOperationException(PremiumSourceLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      return PremiumDialogFragmentArgs(__type, __source)
    }
  }
}
