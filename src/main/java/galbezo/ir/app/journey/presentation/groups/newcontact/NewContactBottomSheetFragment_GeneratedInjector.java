/*
 * Declares the method Hilt calls to inject dependencies into a NewContactBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.groups.newcontact;

public interface NewContactBottomSheetFragment_GeneratedInjector {
  void injectNewContactBottomSheetFragment(
      NewContactBottomSheetFragment newContactBottomSheetFragment);
}
