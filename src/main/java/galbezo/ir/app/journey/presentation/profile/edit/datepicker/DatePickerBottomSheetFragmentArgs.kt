/*
 * Converts the date picker's one nullable "date" argument to and from a Bundle, so toBundle and
 * fromBundle must use the same "date" key.
 */
package galbezo.ir.app.journey.presentation.profile.edit.datepicker

import android.os.Bundle

import androidx.navigation.NavArgs

data class DatePickerBottomSheetFragmentArgs(
    val date: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("date", this.date)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DatePickerBottomSheetFragmentArgs {
            bundle.classLoader = DatePickerBottomSheetFragmentArgs::class.java.classLoader
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            return DatePickerBottomSheetFragmentArgs(__date)
        }
    }
}
