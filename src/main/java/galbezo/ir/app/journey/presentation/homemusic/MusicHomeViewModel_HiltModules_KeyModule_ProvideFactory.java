/*
 * Supplies the MusicHomeViewModel key string to Dagger through one shared factory object, which a
 * nested holder class creates the first time it is used.
 */
package galbezo.ir.app.journey.presentation.homemusic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the module method returns null, so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(MusicHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
