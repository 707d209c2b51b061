/*
 * Hands the view model key string from KeyModule.provide to Dagger as a Factory and reuses one
 * shared instance. Both get and the static provide route to KeyModule.provide.
 * checkNotNullFromProvides throws if that method returns null instead of passing null into the key
 * set.
 */
package galbezo.ir.app.journey.presentation.albumlist.artist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key from {@link AlbumListOfArtistViewModel_HiltModules.KeyModule}.
 */
public final class AlbumListOfArtistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlbumListOfArtistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is only loaded on first access, so the class loader creates the single
    // instance lazily and at most once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlbumListOfArtistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlbumListOfArtistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumListOfArtistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
