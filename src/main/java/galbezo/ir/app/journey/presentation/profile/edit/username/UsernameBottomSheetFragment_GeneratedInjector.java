/*
 * Declares the one method a Hilt component uses to inject a UsernameBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.profile.edit.username;

public interface UsernameBottomSheetFragment_GeneratedInjector {
  void injectUsernameBottomSheetFragment(UsernameBottomSheetFragment usernameBottomSheetFragment);
}
