/*
 * Carries the required categoryId for the main category screen to and from a Bundle under the key
 * "categoryId"; fromBundle throws IllegalArgumentException when the key is absent, since there is
 * no default.
 */
package galbezo.ir.app.journey.presentation.maincategory

import android.os.Bundle

import androidx.navigation.NavArgs

data class MainCategoryFragmentArgs(
        val categoryId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainCategoryFragmentArgs {
            bundle.setClassLoader(MainCategoryFragmentArgs::class.java.classLoader)
            val __categoryId : Int
            // Checked before getInt because getInt returns 0 for a missing key and would hide the
            // error.
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return MainCategoryFragmentArgs(__categoryId)
        }
    }
}
