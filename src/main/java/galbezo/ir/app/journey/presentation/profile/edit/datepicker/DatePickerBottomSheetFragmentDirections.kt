/*
 * Builds the navigation action from the date picker to the year picker: the companion factory
 * wraps maxYear in a private NavDirections that rebuilds its arguments Bundle under "maxYear" on
 * each read.
 */
package galbezo.ir.app.journey.presentation.profile.edit.datepicker

import android.os.Bundle

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.R

/**
 * Never instantiated, since callers go through the companion factory.
 */
class DatePickerBottomSheetFragmentDirections private constructor() {
    private data class ActionDatePickerBottomSheetToYearPickerBottomSheet(
        val maxYear: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_datePickerBottomSheet_to_yearPickerBottomSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("maxYear", this.maxYear)
                return result
            }
    }

    companion object {
        fun actionDatePickerBottomSheetToYearPickerBottomSheet(maxYear: Int): NavDirections =
                ActionDatePickerBottomSheetToYearPickerBottomSheet(maxYear)
    }
}
