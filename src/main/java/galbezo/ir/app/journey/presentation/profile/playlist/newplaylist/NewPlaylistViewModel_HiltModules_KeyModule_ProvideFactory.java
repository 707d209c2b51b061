/*
 * Supplies KeyModule.provide()'s class-name string as a Factory<String>, checked for null by
 * Preconditions.checkNotNullFromProvides. The factory has no fields, so create() always returns a
 * single shared instance, and get() just calls the static provide().
 */
package galbezo.ir.app.journey.presentation.profile.playlist.newplaylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewPlaylistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created on first access to this class, and the JVM makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final NewPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
