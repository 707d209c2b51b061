/*
 * Exposes KeyModule.provide() as a Dagger Factory of String through one shared, stateless
 * instance. Both get() and the static provide() return LikedPlaylistsViewModel's map key.
 */
package galbezo.ir.app.journey.presentation.archive.playlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikedPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LikedPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, instead of passing
    // null into the key set.
    return Preconditions.checkNotNullFromProvides(LikedPlaylistsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first call to create(), so every caller receives
   * the same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LikedPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikedPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
