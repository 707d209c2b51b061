/*
 * Lets a Dagger component inject dependencies into a PurchaseContactDialogFragment instance.
 */
package galbezo.ir.app.journey.presentation.payment.purchasecontact;

public interface PurchaseContactDialogFragment_GeneratedInjector {
  void injectPurchaseContactDialogFragment(PurchaseContactDialogFragment purchaseContactDialogFragment);
}
