/*
 * Declares the single method an injection component implements to fill a
 * PurchaseGroupTypeBottomSheet's fields.
 */
package galbezo.ir.app.journey.presentation.payment.purchasegrouptype;

public interface PurchaseGroupTypeBottomSheet_GeneratedInjector {
  void injectPurchaseGroupTypeBottomSheet(
      galbezo.ir.app.journey.presentation.payment.purchasegrouptype.PurchaseGroupTypeBottomSheet purchaseGroupTypeBottomSheet);
}
