/*
 * Holds the one required Template argument of the template detail bottom sheet and moves it to and
 * from a Bundle under the "template" key. toBundle stores it as Parcelable or Serializable, and
 * fromBundle reads it back. fromBundle throws when the key is absent, when the value is null, or
 * when Template supports neither form.
 */
package galbezo.ir.app.journey.presentation.templatedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.Template
import java.io.Serializable

data class TemplateDetailBottomSheetFragmentArgs(
    val template: Template
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Template that implements both is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Template::class.java)) {
            result.putParcelable("template", this.template as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Template::class.java)) {
            result.putSerializable("template", this.template as Serializable)
        } else {
            throw UnsupportedOperationException(Template::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TemplateDetailBottomSheetFragmentArgs {
            // Setting the class loader lets the Bundle find the Template class when it rebuilds
            // the stored value.
            bundle.classLoader = TemplateDetailBottomSheetFragmentArgs::class.java.classLoader
            val __template : Template?
            if (bundle.containsKey("template")) {
                if (Parcelable::class.java.isAssignableFrom(Template::class.java) ||
                        Serializable::class.java.isAssignableFrom(Template::class.java)) {
                    // bundle.get returns whichever form was stored, and the cast treats it as a
                    // Template.
                    __template = bundle.get("template") as Template?
                } else {
                    throw UnsupportedOperationException(Template::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the property is non-null.
                if (__template == null) {
                    throw IllegalArgumentException("Argument \"template\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"template\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return TemplateDetailBottomSheetFragmentArgs(__template)
        }
    }
}
