/*
 * Lets a Dagger component inject dependencies into a PurchaseGroupsBottomSheet instance.
 */
package galbezo.ir.app.journey.presentation.payment.purchasegroups;

public interface PurchaseGroupsBottomSheet_GeneratedInjector {
  void injectPurchaseGroupsBottomSheet(PurchaseGroupsBottomSheet purchaseGroupsBottomSheet);
}
