/*
 * Carries the two arguments of the report description sheet, a content id and the chosen
 * ReportOption, and converts them to and from a Bundle. toBundle writes them under the keys
 * "contentId" and "option", and fromBundle reads the same keys back, so the two must stay in step.
 * The option is stored as Parcelable or Serializable, depending on which interface ReportOption
 * implements, checked by reflection at run time. Reading fails with an exception when either
 * argument is absent or the option is null.
 */
package galbezo.ir.app.journey.presentation.player.music.reportmusic.reportdescription

import android.os.Bundle
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.report.ReportOption

data class ReportDescriptionBottomSheetFragmentArgs(
    val contentId: Int,
    val option: ReportOption
) :
    NavArgs {
    // Converts this NavArgs into a Bundle, which can be used as arguments to start a new
    // destination.
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("contentId", this.contentId)
        // Parcelable is checked first, so a type that implements both interfaces is written as
        // Parcelable.
        if (android.os.Parcelable::class.java.isAssignableFrom(ReportOption::class.java)) {
            result.putParcelable("option", this.option as android.os.Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ReportOption::class.java)) {
            result.putSerializable("option", this.option as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(
                ReportOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        // Converts a `Bundle` into a new `Args` instance (acts as the factory
        // method).
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportDescriptionBottomSheetFragmentArgs {
            // Setting the class loader lets the bundle find the app's ReportOption class when it
            // restores the stored value.
            bundle.classLoader = ReportDescriptionBottomSheetFragmentArgs::class.java.classLoader
            val __contentId: Int
            if (bundle.containsKey("contentId")) {
                __contentId = bundle.getInt("contentId")
            } else {
                throw IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue")
            }
            val __option: ReportOption?
            if (bundle.containsKey("option")) {
                if (android.os.Parcelable::class.java.isAssignableFrom(ReportOption::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(ReportOption::class.java)
                ) {
                    // Read with the untyped get so that either storage form written by toBundle
                    // casts back to ReportOption.
                    __option = bundle.get("option") as ReportOption?
                } else {
                    throw UnsupportedOperationException(
                        ReportOption::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The Kotlin field is non-null, so a key that is present but holds null is
                // rejected here, not when the field is used later.
                if (__option == null) {
                    throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
            }
            return ReportDescriptionBottomSheetFragmentArgs(__contentId, __option)
        }
    }
}
