/*
 * Carries the singerId navigation argument and converts it to and from a Bundle under the key
 * "singerId".
 */
package galbezo.ir.app.journey.presentation.singeralbums

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SingerAlbumsFragmentArgs(
    val singerId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("singerId", this.singerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingerAlbumsFragmentArgs {
            bundle.setClassLoader(SingerAlbumsFragmentArgs::class.java.classLoader)
            val __singerId : Int
            // getInt returns 0 for a missing key, so without this check an absent id would look
            // like singer 0; a missing key throws instead.
            if (bundle.containsKey("singerId")) {
                __singerId = bundle.getInt("singerId")
            } else {
                throw IllegalArgumentException("Required argument \"singerId\" is missing and does not have an android:defaultValue")
            }
            return SingerAlbumsFragmentArgs(__singerId)
        }
    }
}
