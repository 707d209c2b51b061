/*
 * Carries the one required navigation argument, the currently selected gender label, to and from a
 * Bundle under the key "selectedGender".
 */
package galbezo.ir.app.journey.presentation.profile.edit.gender

import android.os.Bundle
import androidx.navigation.NavArgs

data class GenderBottomSheetFragmentArgs(
  val selectedGender: String
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putString("selectedGender", this.selectedGender)
    return __outBundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(__bundle: Bundle): GenderBottomSheetFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      __bundle.classLoader = GenderBottomSheetFragmentArgs::class.java.classLoader
      // A missing key and a key mapped to null are rejected separately, each with
      // IllegalArgumentException, so the fragment never receives a null label.
      val __result = GenderBottomSheetFragmentArgs(
          if (__bundle.containsKey("selectedGender")) {
            val selectedGender : String?
            selectedGender = __bundle.getString("selectedGender")
            if (selectedGender == null) {
              throw IllegalArgumentException("Argument \"selectedGender\" is marked as non-null but was passed a null value.")
            } else {
              selectedGender
            }
          } else {
            throw IllegalArgumentException("Required argument \"selectedGender\" is missing and does not have an android:defaultValue")
          }
      )
      return __result
    }
  }
}
