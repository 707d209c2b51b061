/*
 * Supplies the LikedSongsViewModel key string through one shared, stateless factory instance
 * returned by create().
 */
package galbezo.ir.app.journey.presentation.archive.likedsongs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikedSongsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LikedSongsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide would raise NullPointerException; since it returns a literal,
    // the check always passes.
    return Preconditions.checkNotNullFromProvides(LikedSongsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final LikedSongsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikedSongsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
