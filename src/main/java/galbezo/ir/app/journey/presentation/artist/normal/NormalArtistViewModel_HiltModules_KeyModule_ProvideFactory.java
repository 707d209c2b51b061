/*
 * Supplies the NormalArtistViewModel key from KeyModule.provide to Dagger as a Factory with one
 * shared instance. Both get and the static provide forward to KeyModule.provide.
 * checkNotNullFromProvides throws if that method returns null.
 */
package galbezo.ir.app.journey.presentation.artist.normal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key from {@link NormalArtistViewModel_HiltModules.KeyModule}.
 */
public final class NormalArtistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NormalArtistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded lazily, so the instance is created on first use and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NormalArtistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NormalArtistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NormalArtistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
