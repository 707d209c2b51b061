/*
 * Hands the SmartArtistViewModel key from KeyModule.provide to Dagger as a Factory backed by a
 * single shared instance. Both get and the static provide delegate to KeyModule.provide.
 * checkNotNullFromProvides throws if that method returns null.
 */
package galbezo.ir.app.journey.presentation.artist.smart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key from {@link SmartArtistViewModel_HiltModules.KeyModule}.
 */
public final class SmartArtistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmartArtistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the instance lazily on first call, and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmartArtistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SmartArtistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartArtistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
