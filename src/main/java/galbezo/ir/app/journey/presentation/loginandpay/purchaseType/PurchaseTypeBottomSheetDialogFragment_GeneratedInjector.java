/*
 * Declares the single method through which a PurchaseTypeBottomSheetDialogFragment receives its
 * injected dependencies.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType;

public interface PurchaseTypeBottomSheetDialogFragment_GeneratedInjector {
  void injectPurchaseTypeBottomSheetDialogFragment(
      PurchaseTypeBottomSheetDialogFragment purchaseTypeBottomSheetDialogFragment);
}
