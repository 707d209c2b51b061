/*
 * Exposes KeyModule.provide() as a Factory<String>, so a component can obtain
 * LikedAlbumsViewModel's key through one shared factory with no dependencies.
 */
package galbezo.ir.app.journey.presentation.archive.likedalbums;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikedAlbumsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LikedAlbumsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LikedAlbumsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LikedAlbumsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikedAlbumsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
