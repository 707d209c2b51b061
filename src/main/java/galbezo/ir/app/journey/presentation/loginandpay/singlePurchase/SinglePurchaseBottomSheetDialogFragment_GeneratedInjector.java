/*
 * Declares the one injection method through which Dagger fills in the members of
 * SinglePurchaseBottomSheetDialogFragment.
 */
package galbezo.ir.app.journey.presentation.loginandpay.singlePurchase;

public interface SinglePurchaseBottomSheetDialogFragment_GeneratedInjector {
  void injectSinglePurchaseBottomSheetDialogFragment(
      SinglePurchaseBottomSheetDialogFragment singlePurchaseBottomSheetDialogFragment);
}
