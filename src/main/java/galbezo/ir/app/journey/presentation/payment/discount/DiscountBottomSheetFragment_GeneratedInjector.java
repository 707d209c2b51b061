/*
 * Declares the method a Hilt component uses to inject DiscountBottomSheetFragment's fields.
 */
package galbezo.ir.app.journey.presentation.payment.discount;

public interface DiscountBottomSheetFragment_GeneratedInjector {
  void injectDiscountBottomSheetFragment(DiscountBottomSheetFragment discountBottomSheetFragment);
}
