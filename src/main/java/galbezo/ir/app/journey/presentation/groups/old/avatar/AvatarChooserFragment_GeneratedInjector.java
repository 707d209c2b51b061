/*
 * Declares the hook Dagger uses to inject dependencies into an AvatarChooserFragment.
 */
package galbezo.ir.app.journey.presentation.groups.old.avatar;

public interface AvatarChooserFragment_GeneratedInjector {
  void injectAvatarChooserFragment(AvatarChooserFragment avatarChooserFragment);
}
