/*
 * Declares the hook Hilt calls to inject dependencies into EditProfileFragment.
 */
package galbezo.ir.app.journey.presentation.profile.edit;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
