/*
 * Holds the single required singerId argument for the singer videos screen and converts it to and
 * from a Bundle under the key "singerId", so toBundle and fromBundle must keep using the same key.
 */
package galbezo.ir.app.journey.presentation.singervideos

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs

data class SingerVideosFragmentArgs(
    val singerId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("singerId", this.singerId)
        return result
    }

    companion object {
        @JvmStatic
        @SuppressLint("BundleDeprecation")
        fun fromBundle(bundle: Bundle): SingerVideosFragmentArgs {
            bundle.classLoader = SingerVideosFragmentArgs::class.java.classLoader
            val __singerId : Int
            // Checking containsKey first makes a missing singerId throw instead of silently
            // reading getInt's default of 0.
            if (bundle.containsKey("singerId")) {
                __singerId = bundle.getInt("singerId")
            } else {
                throw IllegalArgumentException("Required argument \"singerId\" is missing and does not have an android:defaultValue")
            }
            return SingerVideosFragmentArgs(__singerId)
        }
    }
}
