/*
 * Carries the productId navigation argument, writing it to a Bundle under the key "productId" and
 * rebuilding it from one. fromBundle throws IllegalArgumentException when the key is absent, since
 * there is no default.
 */
package galbezo.ir.app.journey.presentation.productdetail

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ProductDetailFragmentArgs(
  val productId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("productId", this.productId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
      val __productId : Int
      // The key is checked first because getInt would return 0 for a missing key instead of
      // failing.
      if (bundle.containsKey("productId")) {
        __productId = bundle.getInt("productId")
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(__productId)
    }
  }
}
