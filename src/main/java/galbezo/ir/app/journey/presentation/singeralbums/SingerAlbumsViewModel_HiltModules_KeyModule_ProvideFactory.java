/*
 * Supplies SingerAlbumsViewModel's key string as a Factory by delegating to KeyModule.provide. It
 * throws a NullPointerException if that method ever returns null.
 */
package galbezo.ir.app.journey.presentation.singeralbums;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingerAlbumsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingerAlbumsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so every create call returns the single instance that the holder
    // class builds on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingerAlbumsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SingerAlbumsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingerAlbumsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
