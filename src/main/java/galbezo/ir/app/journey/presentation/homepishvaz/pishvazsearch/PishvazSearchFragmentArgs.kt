/*
 * Carries one required navigation argument, a PishvazSearchSourceLocation stored under the
 * "source" key, to and from a Bundle. toBundle stores it as a Parcelable or Serializable,
 * depending on which interface the type implements. fromBundle reads it back and throws when the
 * key is missing, the value is null or the type implements neither interface.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvazsearch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.util.eventhandler.PishvazSearchSourceLocation
import java.io.Serializable

data class PishvazSearchFragmentArgs(
    val source: PishvazSearchSourceLocation,
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check comes first, so a type that implements both interfaces is stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PishvazSearchSourceLocation::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PishvazSearchSourceLocation::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(
                PishvazSearchSourceLocation::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PishvazSearchFragmentArgs {
            // The class loader is set before reading so that the stored value can be rebuilt as
            // the app's own class.
            bundle.classLoader = PishvazSearchFragmentArgs::class.java.classLoader
            val __source: PishvazSearchSourceLocation?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(PishvazSearchSourceLocation::class.java) || Serializable::class.java.isAssignableFrom(
                        PishvazSearchSourceLocation::class.java
                    )
                ) {
                    __source = bundle.get("source") as PishvazSearchSourceLocation?
                } else {
                    throw UnsupportedOperationException(
                        PishvazSearchSourceLocation::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected like a missing key, which keeps
                // source non-null.
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return PishvazSearchFragmentArgs(__source)
        }
    }
}
