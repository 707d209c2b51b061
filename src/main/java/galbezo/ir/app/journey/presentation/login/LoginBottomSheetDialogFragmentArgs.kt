/*
 * Carries the login sheet's single navigation argument, isFromAction. The value is written into a
 * Bundle and read back under the key "isFromAction", defaulting to true.
 */
package galbezo.ir.app.journey.presentation.login

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class LoginBottomSheetDialogFragmentArgs(
    val isFromAction: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromAction", this.isFromAction)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginBottomSheetDialogFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(LoginBottomSheetDialogFragmentArgs::class.java.classLoader)
            val __isFromAction : Boolean
            // A bundle without the key gives true, the same as the constructor default. An empty
            // Bundle therefore produces isFromAction = true.
            if (bundle.containsKey("isFromAction")) {
                __isFromAction = bundle.getBoolean("isFromAction")
            } else {
                __isFromAction = true
            }
            return LoginBottomSheetDialogFragmentArgs(__isFromAction)
        }
    }
}
