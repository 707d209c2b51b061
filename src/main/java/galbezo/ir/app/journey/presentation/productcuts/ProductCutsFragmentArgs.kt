/*
 * Holds the navigation arguments for the product cuts screen and converts them to and from a
 * Bundle under the keys title, productId and isNormalCut. toBundle always writes all three keys.
 * fromBundle reads them back, uses an empty title and false for isNormalCut when those keys are
 * absent, and requires productId.
 */
package galbezo.ir.app.journey.presentation.productcuts

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductCutsFragmentArgs(
        val title: String = "",
        val productId: Int,
        val isNormalCut: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("title", this.title)
        __result.putInt("productId", this.productId)
        __result.putBoolean("isNormalCut", this.isNormalCut)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductCutsFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.setClassLoader(ProductCutsFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A title key that is present but holds null is rejected, not replaced with the
                // default.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = ""
            }
            val __productId : Int
            if (bundle.containsKey("productId")) {
                __productId = bundle.getInt("productId")
            } else {
                // productId has no default, so a bundle without that key throws.
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __isNormalCut : Boolean
            if (bundle.containsKey("isNormalCut")) {
                __isNormalCut = bundle.getBoolean("isNormalCut")
            } else {
                __isNormalCut = false
            }
            return ProductCutsFragmentArgs(__title, __productId, __isNormalCut)
        }
    }
}
