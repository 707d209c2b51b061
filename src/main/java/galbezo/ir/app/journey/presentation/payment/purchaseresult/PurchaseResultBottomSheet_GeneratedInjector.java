/*
 * Declares the single method an injection component implements to fill a
 * PurchaseResultBottomSheet's fields.
 */
package galbezo.ir.app.journey.presentation.payment.purchaseresult;

public interface PurchaseResultBottomSheet_GeneratedInjector {
  void injectPurchaseResultBottomSheet(
      galbezo.ir.app.journey.presentation.payment.purchaseresult.PurchaseResultBottomSheet purchaseResultBottomSheet);
}
