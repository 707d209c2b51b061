/*
 * Lets the dependency graph inject fields into an OwnershipBottomSheetDialogFragment instance.
 */
package galbezo.ir.app.journey.presentation.ugc.ownership;

public interface OwnershipBottomSheetDialogFragment_GeneratedInjector {
  void injectOwnershipBottomSheetDialogFragment(OwnershipBottomSheetDialogFragment ownershipBottomSheetDialogFragment);
}
