/*
 * Hands out KeyModule.provide()'s class-name string through a Factory<String>, after a null check
 * by Preconditions.checkNotNullFromProvides. The factory holds no state, so create() always
 * returns one shared instance, and get() delegates to the static provide().
 */
package galbezo.ir.app.journey.presentation.profile.playlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaylistsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaylistsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaylistsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE lazily on first use, thread-safely and without
   * locks.
   */
  private static final class InstanceHolder {
    private static final PlaylistsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaylistsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
