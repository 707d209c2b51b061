/*
 * Reads the navigation argument bundle into a typed holder for the url string.
 */
package galbezo.ir.app.journey.presentation.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class YelloNameDialogFragmentArgs(
  val url: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): YelloNameDialogFragmentArgs {
      bundle.classLoader = YelloNameDialogFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return YelloNameDialogFragmentArgs(__url)
    }
  }
}
