/*
 * Supplies the SelectPlaylistViewModel key string to Dagger as a Factory of String. get and
 * provide both delegate to KeyModule.provide, and a null result makes checkNotNullFromProvides
 * throw. create always returns one shared instance.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.selectplaylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectPlaylistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this nested class lazily makes INSTANCE a thread-safe singleton, created only on the
   * first call to create.
   */
  private static final class InstanceHolder {
    private static final SelectPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
