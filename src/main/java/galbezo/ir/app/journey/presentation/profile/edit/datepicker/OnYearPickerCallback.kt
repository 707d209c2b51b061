/*
 * Callback through which a year picker reports the chosen year.
 */
package galbezo.ir.app.journey.presentation.profile.edit.datepicker

interface OnYearPickerCallback {
    fun onYearSelected(selectedYear :Int)
}
