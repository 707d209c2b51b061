/*
 * Declares the single method that injects dependencies into a GroupsPurchaseBottomSheetFragment
 * instance.
 */
package galbezo.ir.app.journey.presentation.groups.groupspurchase;

public interface GroupsPurchaseBottomSheetFragment_GeneratedInjector {
  void injectGroupsPurchaseBottomSheetFragment(
      GroupsPurchaseBottomSheetFragment groupsPurchaseBottomSheetFragment);
}
