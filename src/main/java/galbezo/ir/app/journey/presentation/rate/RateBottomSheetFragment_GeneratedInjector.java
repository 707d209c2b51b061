/*
 * Declares one method that injects dependencies into a given RateBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.rate;

public interface RateBottomSheetFragment_GeneratedInjector {
  void injectRateBottomSheetFragment(RateBottomSheetFragment rateBottomSheetFragment);
}
