/*
 * Declares the method a Hilt component uses to inject PurchaseActivity's fields.
 */
package galbezo.ir.app.journey.presentation.payment.purchase;

public interface PurchaseActivity_GeneratedInjector {
  void injectPurchaseActivity(PurchaseActivity purchaseActivity);
}
