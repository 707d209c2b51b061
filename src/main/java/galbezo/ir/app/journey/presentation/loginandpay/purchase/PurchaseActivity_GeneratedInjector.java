package galbezo.ir.app.journey.presentation.loginandpay.purchase;

/**
 * Hilt calls this to fill the injected fields of PurchaseActivity.
 */
public interface PurchaseActivity_GeneratedInjector {
  void injectPurchaseActivity(PurchaseActivity purchaseActivity);
}
