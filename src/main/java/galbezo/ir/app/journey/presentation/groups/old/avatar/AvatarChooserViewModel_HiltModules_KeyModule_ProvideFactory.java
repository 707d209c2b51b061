/*
 * Exposes KeyModule's view-model key as a Dagger Factory<String>. Both get() and provide() call
 * KeyModule.provide(), and a null result is rejected with an exception.
 */
package galbezo.ir.app.journey.presentation.groups.old.avatar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvatarChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AvatarChooserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AvatarChooserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the one stateless instance lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AvatarChooserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvatarChooserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
