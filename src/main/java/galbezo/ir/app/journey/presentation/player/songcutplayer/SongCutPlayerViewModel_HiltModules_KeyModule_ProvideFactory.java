/*
 * Supplies the view model's registration key string to Dagger through one shared, stateless
 * factory.
 */
package galbezo.ir.app.journey.presentation.player.songcutplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SongCutPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is loaded on first use, so INSTANCE is created lazily and only once, guarded
   * by the JVM's class-initialization locking.
   */
  public static SongCutPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SongCutPlayerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SongCutPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SongCutPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
