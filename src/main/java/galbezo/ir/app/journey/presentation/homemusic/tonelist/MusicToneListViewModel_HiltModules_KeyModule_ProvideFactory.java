/*
 * Supplies the MusicToneListViewModel key string to Dagger through one shared factory object, held
 * in a nested holder class that is loaded on first use.
 */
package galbezo.ir.app.journey.presentation.homemusic.tonelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicToneListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusicToneListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module method here, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(MusicToneListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MusicToneListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicToneListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
