/*
 * Declares the one method a Hilt component uses to inject a YearPickerBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.profile.edit.yearpicker;

public interface YearPickerBottomSheetFragment_GeneratedInjector {
  void injectYearPickerBottomSheetFragment(
      YearPickerBottomSheetFragment yearPickerBottomSheetFragment);
}
