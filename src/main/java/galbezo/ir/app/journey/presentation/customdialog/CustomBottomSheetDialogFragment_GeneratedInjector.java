/*
 * Injection entry point through which a Hilt component fills this fragment's injected fields.
 */
package galbezo.ir.app.journey.presentation.customdialog;

public interface CustomBottomSheetDialogFragment_GeneratedInjector {
  void injectCustomBottomSheetDialogFragment(CustomBottomSheetDialogFragment customBottomSheetDialogFragment);
}
