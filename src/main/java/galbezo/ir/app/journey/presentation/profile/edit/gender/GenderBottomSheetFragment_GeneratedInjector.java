/*
 * Declares the one method a Hilt component uses to inject a GenderBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.profile.edit.gender;

public interface GenderBottomSheetFragment_GeneratedInjector {
  void injectGenderBottomSheetFragment(GenderBottomSheetFragment genderBottomSheetFragment);
}
