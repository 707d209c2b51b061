/*
 * Declares the method Hilt calls to inject dependencies into a RemoveGroupBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.groups.removegroup;

public interface RemoveGroupBottomSheetFragment_GeneratedInjector {
  void injectRemoveGroupBottomSheetFragment(
      RemoveGroupBottomSheetFragment removeGroupBottomSheetFragment);
}
