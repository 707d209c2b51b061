/*
 * Holds the optional old username passed to the username bottom sheet and converts it to and from
 * a Bundle under the "oldUsername" key.
 */
package galbezo.ir.app.journey.presentation.profile.edit.username

import android.os.Bundle
import androidx.navigation.NavArgs

data class UsernameBottomSheetFragmentArgs(
    val oldUsername: String?
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("oldUsername", oldUsername)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UsernameBottomSheetFragmentArgs {
            bundle.classLoader = UsernameBottomSheetFragmentArgs::class.java.classLoader
            // Only the key has to be present. A present key holding null gives a null oldUsername,
            // while a missing key throws.
            val oldUsername = if (bundle.containsKey("oldUsername")) {
                bundle.getString("oldUsername")
            } else {
                throw IllegalArgumentException("Required argument \"oldUsername\" is missing and does not have an android:defaultValue")
            }
            return UsernameBottomSheetFragmentArgs(oldUsername)
        }
    }
}
