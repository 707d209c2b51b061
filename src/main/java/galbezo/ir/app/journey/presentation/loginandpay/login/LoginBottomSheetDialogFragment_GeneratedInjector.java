/*
 * Declares the single hook through which a LoginBottomSheetDialogFragment receives its injected
 * dependencies.
 */
package galbezo.ir.app.journey.presentation.loginandpay.login;

public interface LoginBottomSheetDialogFragment_GeneratedInjector {
  void injectLoginBottomSheetDialogFragment(LoginBottomSheetDialogFragment loginBottomSheetDialogFragment);
}
