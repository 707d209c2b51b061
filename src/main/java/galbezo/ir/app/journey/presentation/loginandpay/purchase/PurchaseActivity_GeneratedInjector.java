/*
 * Declares the injection hook for PurchaseActivity, which is imported from the payment.purchase
 * package.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchase;

import galbezo.ir.app.journey.presentation.payment.purchase.PurchaseActivity;

public interface PurchaseActivity_GeneratedInjector {
  void injectPurchaseActivity(PurchaseActivity purchaseActivity);
}
