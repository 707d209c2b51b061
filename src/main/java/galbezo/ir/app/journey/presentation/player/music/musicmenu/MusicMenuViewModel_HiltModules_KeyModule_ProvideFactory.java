/*
 * Exposes KeyModule.provide as a Factory of String, so the view model's key can be supplied on
 * demand. One shared instance is reached through a holder class.
 */
package galbezo.ir.app.journey.presentation.player.music.musicmenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusicMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a provides
    // binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(MusicMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MusicMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
