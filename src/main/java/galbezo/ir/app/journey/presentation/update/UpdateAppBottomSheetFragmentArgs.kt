/*
 * Carries the update sheet's one required argument, isForce, in and out of a Bundle under the
 * "isForce" key. A bundle built by toBundle always passes fromBundle.
 */
package galbezo.ir.app.journey.presentation.update

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateAppBottomSheetFragmentArgs(
    val isForce: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isForce", this.isForce)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateAppBottomSheetFragmentArgs {
            bundle.classLoader = UpdateAppBottomSheetFragmentArgs::class.java.classLoader
            val __isForce : Boolean
            // A missing key throws instead of falling back to false, because the argument has no
            // default.
            if (bundle.containsKey("isForce")) {
                __isForce = bundle.getBoolean("isForce")
            } else {
                throw IllegalArgumentException("Required argument \"isForce\" is missing and does not have an android:defaultValue")
            }
            return UpdateAppBottomSheetFragmentArgs(__isForce)
        }
    }
}
