/*
 * Declares the method Dagger uses to fill the injected members of an UpdateAppBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.update;

public interface UpdateAppBottomSheetFragment_GeneratedInjector {
  void injectUpdateAppBottomSheetFragment(UpdateAppBottomSheetFragment updateAppBottomSheetFragment);
}
