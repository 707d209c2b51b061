/*
 * Declares the single method an injection component implements to fill a
 * PurchaseNewContactBottomSheet's fields.
 */
package galbezo.ir.app.journey.presentation.payment.purchasenewcontact;

public interface PurchaseNewContactBottomSheet_GeneratedInjector {
  void injectPurchaseNewContactBottomSheet(
      galbezo.ir.app.journey.presentation.payment.purchasenewcontact.PurchaseNewContactBottomSheet purchaseNewContactBottomSheet);
}
