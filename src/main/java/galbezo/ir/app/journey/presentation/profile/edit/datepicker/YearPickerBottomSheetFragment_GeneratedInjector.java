/*
 * Declares the single hook through which Hilt injects fields into YearPickerBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.profile.edit.datepicker;

public interface YearPickerBottomSheetFragment_GeneratedInjector {
  void injectYearPickerBottomSheetFragment(
      YearPickerBottomSheetFragment yearPickerBottomSheetFragment);
}
