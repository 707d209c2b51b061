/*
 * Declares the single method an injection component implements to fill a TonePurchaseBottomSheet's
 * fields.
 */
package galbezo.ir.app.journey.presentation.payment.purchasetone;

public interface TonePurchaseBottomSheet_GeneratedInjector {
  void injectTonePurchaseBottomSheet(
      galbezo.ir.app.journey.presentation.payment.purchasetone.TonePurchaseBottomSheet tonePurchaseBottomSheet);
}
