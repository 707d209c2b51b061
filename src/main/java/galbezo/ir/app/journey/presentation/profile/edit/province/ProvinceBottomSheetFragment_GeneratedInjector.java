/*
 * Declares the one method a Hilt component uses to inject a ProvinceBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.profile.edit.province;

public interface ProvinceBottomSheetFragment_GeneratedInjector {
  void injectProvinceBottomSheetFragment(ProvinceBottomSheetFragment provinceBottomSheetFragment);
}
