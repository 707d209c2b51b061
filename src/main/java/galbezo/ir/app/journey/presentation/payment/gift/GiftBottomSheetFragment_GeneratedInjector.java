/*
 * Declares the method a Hilt component uses to inject GiftBottomSheetFragment's fields.
 */
package galbezo.ir.app.journey.presentation.payment.gift;

public interface GiftBottomSheetFragment_GeneratedInjector {
  void injectGiftBottomSheetFragment(GiftBottomSheetFragment giftBottomSheetFragment);
}
