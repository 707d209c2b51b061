/*
 * Declares the hook Hilt calls to inject dependencies into AboutDialogFragment.
 */
package galbezo.ir.app.journey.presentation.profile.about;

public interface AboutDialogFragment_GeneratedInjector {
  void injectAboutDialogFragment(AboutDialogFragment aboutDialogFragment);
}
