/*
 * Supplies the PlaylistSongsViewModel key string to Dagger as a Factory of String. get and provide
 * both delegate to KeyModule.provide, and checkNotNullFromProvides throws if that returns null.
 * create always returns the one shared instance.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.playlistsongs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaylistSongsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaylistSongsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaylistSongsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE only when create first reads it, and JVM class
   * initialisation makes that creation thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final PlaylistSongsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaylistSongsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
