/*
 * Declares how Hilt injects a DiscountBottomSheetFragment, whose class lives in the
 * payment.discount package rather than this one.
 */
package galbezo.ir.app.journey.presentation.loginandpay.discount;

import galbezo.ir.app.journey.presentation.payment.discount.DiscountBottomSheetFragment;

public interface DiscountBottomSheetFragment_GeneratedInjector {
  void injectDiscountBottomSheetFragment(DiscountBottomSheetFragment discountBottomSheetFragment);
}
