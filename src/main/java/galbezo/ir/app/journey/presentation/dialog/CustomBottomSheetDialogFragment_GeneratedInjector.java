/*
 * Declares one injection entry point that accepts a CustomBottomSheetDialogFragment instance.
 */
package galbezo.ir.app.journey.presentation.dialog;

public interface CustomBottomSheetDialogFragment_GeneratedInjector {
  void injectCustomBottomSheetDialogFragment(
      CustomBottomSheetDialogFragment customBottomSheetDialogFragment);
}
