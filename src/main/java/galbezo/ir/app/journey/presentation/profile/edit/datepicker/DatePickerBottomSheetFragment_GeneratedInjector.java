/*
 * Declares the hook Hilt calls to inject dependencies into DatePickerBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.profile.edit.datepicker;

public interface DatePickerBottomSheetFragment_GeneratedInjector {
  void injectDatePickerBottomSheetFragment(
      DatePickerBottomSheetFragment datePickerBottomSheetFragment);
}
