/*
 * Carries the single required maxYear argument for the year picker, writing it into a Bundle under
 * the "maxYear" key and reading it back, so both directions must use the same key.
 */
package galbezo.ir.app.journey.presentation.profile.edit.yearpicker

import android.os.Bundle

import androidx.navigation.NavArgs

data class YearPickerBottomSheetFragmentArgs(
    val maxYear: Int
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("maxYear", this@YearPickerBottomSheetFragmentArgs.maxYear)
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): YearPickerBottomSheetFragmentArgs {
            bundle.setClassLoader(YearPickerBottomSheetFragmentArgs::class.java.classLoader)
            // A missing key throws rather than defaulting, because getInt would otherwise quietly
            // return 0.
            if (!bundle.containsKey("maxYear")) {
                throw IllegalArgumentException("Required argument \"maxYear\" is missing and does not have an android:defaultValue")
            }
            val maxYear = bundle.getInt("maxYear")
            return YearPickerBottomSheetFragmentArgs(maxYear)
        }
    }
}
