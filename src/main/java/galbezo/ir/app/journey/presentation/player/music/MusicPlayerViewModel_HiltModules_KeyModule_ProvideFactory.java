/*
 * Exposes KeyModule's class-name string as a Factory. One shared instance is created lazily inside
 * InstanceHolder.
 */
package galbezo.ir.app.journey.presentation.player.music;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusicPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, which keeps the non-null result a
    // Provides method must give.
    return Preconditions.checkNotNullFromProvides(MusicPlayerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first call to create, so INSTANCE is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final MusicPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
