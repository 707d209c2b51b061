/*
 * Carries the required songId navigation argument into and out of a Bundle under the key "songId".
 * fromBundle throws IllegalArgumentException when that key is absent.
 */
package galbezo.ir.app.journey.presentation.videocutlist

import android.os.Bundle
import androidx.navigation.NavArgs

data class VideoCutListFragmentArgs(
    val songId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("songId", songId)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoCutListFragmentArgs {
            bundle.classLoader = VideoCutListFragmentArgs::class.java.classLoader
            // This check is needed because getInt returns 0 for a missing key, which would hide
            // the missing argument.
            if (!bundle.containsKey("songId")) {
                throw IllegalArgumentException("Required argument \"songId\" is missing and does not have an android:defaultValue")
            }
            return VideoCutListFragmentArgs(
                songId = bundle.getInt("songId")
            )
        }
    }
}
