/*
 * Declares the one method that fills a LoginBottomSheetDialogFragment's injected dependencies.
 */
package galbezo.ir.app.journey.presentation.login;

public interface LoginBottomSheetDialogFragment_GeneratedInjector {
  void injectLoginBottomSheetDialogFragment(LoginBottomSheetDialogFragment loginBottomSheetDialogFragment);
}
