/*
 * Holds the selected province name passed to the province bottom sheet. It writes and reads the
 * name in a Bundle under the same key, "selectedProvince", so toBundle and fromBundle round-trip.
 */
package galbezo.ir.app.journey.presentation.profile.edit.province

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProvinceBottomSheetFragmentArgs(
  val selectedProvince: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedProvince", this.selectedProvince)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProvinceBottomSheetFragmentArgs {
      // Set before reading so values load with this class's loader.
      bundle.classLoader = ProvinceBottomSheetFragmentArgs::class.java.classLoader
      val __selectedProvince : String?
      if (bundle.containsKey("selectedProvince")) {
        __selectedProvince = bundle.getString("selectedProvince")
      } else {
        throw IllegalArgumentException("Required argument \"selectedProvince\" is missing and does not have an android:defaultValue")
      }
      return ProvinceBottomSheetFragmentArgs(__selectedProvince)
    }
  }
}
