/*
 * Lets a Dagger component inject dependencies into a PurchaseConfirmBottomSheet instance.
 */
package galbezo.ir.app.journey.presentation.payment.purchaseconfirm;

public interface PurchaseConfirmBottomSheet_GeneratedInjector {
  void injectPurchaseConfirmBottomSheet(PurchaseConfirmBottomSheet purchaseConfirmBottomSheet);
}
