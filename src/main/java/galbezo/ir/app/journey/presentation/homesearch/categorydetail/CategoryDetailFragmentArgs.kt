/*
 * Carries the one required categoryId navigation argument to and from a Bundle. toBundle and
 * fromBundle must use the same "categoryId" key, or a round trip fails.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorydetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class CategoryDetailFragmentArgs(
    val categoryId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryDetailFragmentArgs {
            bundle.classLoader = CategoryDetailFragmentArgs::class.java.classLoader
            // A missing key throws instead of falling back, since getInt would silently return 0.
            return if (bundle.containsKey("categoryId")) {
                val categoryId = bundle.getInt("categoryId")
                CategoryDetailFragmentArgs(categoryId)
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
