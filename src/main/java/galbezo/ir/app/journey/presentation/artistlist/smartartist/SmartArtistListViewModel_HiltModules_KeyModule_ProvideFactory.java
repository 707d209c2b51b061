/*
 * Supplies KeyModule's key string as a Dagger Factory: get() and the static provide() both return
 * KeyModule.provide() after a not-null check. create() hands out one shared instance kept in the
 * nested InstanceHolder, which the JVM initializes lazily on the first call to create().
 */
package galbezo.ir.app.journey.presentation.artistlist.smartartist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartArtistListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmartArtistListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmartArtistListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SmartArtistListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartArtistListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
