/*
 * Serves KeyModule's key string as a Dagger Factory. One shared instance is created lazily through
 * a holder class. Every get() returns the string after a non-null check.
 */
package galbezo.ir.app.journey.presentation.songlist.artist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SongListOfArtistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SongListOfArtistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the single holder instance rather than building a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so a null key stops the build
    // instead of entering the set.
    return Preconditions.checkNotNullFromProvides(SongListOfArtistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder only on first access, once and with thread safety, so
     * INSTANCE is built lazily without locking.
     */
    private static final SongListOfArtistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SongListOfArtistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
