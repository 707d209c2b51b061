/*
 * Declares the hook Hilt calls to inject dependencies into ProfileFragment.
 */
package galbezo.ir.app.journey.presentation.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
