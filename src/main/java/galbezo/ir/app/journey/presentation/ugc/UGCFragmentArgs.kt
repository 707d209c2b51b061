/*
 * Holds the UGC screen's one navigation argument, showBackButton, which defaults to true.
 */
package galbezo.ir.app.journey.presentation.ugc

import android.os.Bundle
import androidx.navigation.NavArgs

data class UGCFragmentArgs(
  val showBackButton: Boolean = true
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UGCFragmentArgs {
      // A bundle without the showBackButton key yields true, the same as the constructor default.
      bundle.classLoader = UGCFragmentArgs::class.java.classLoader
      val __showBackButton : Boolean
      if (bundle.containsKey("showBackButton")) {
        __showBackButton = bundle.getBoolean("showBackButton")
      } else {
        __showBackButton = true
      }
      return UGCFragmentArgs(__showBackButton)
    }
  }
}
