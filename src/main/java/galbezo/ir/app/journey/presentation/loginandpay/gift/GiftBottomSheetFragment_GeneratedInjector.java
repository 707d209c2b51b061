/*
 * Declares the Hilt injection hook for GiftBottomSheetFragment instances.
 */
package galbezo.ir.app.journey.presentation.loginandpay.gift;

public interface GiftBottomSheetFragment_GeneratedInjector {
  void injectGiftBottomSheetFragment(GiftBottomSheetFragment giftBottomSheetFragment);
}
