/*
 * Exposes KeyModule's view model key as a Dagger Factory of String. create returns one shared
 * instance held by InstanceHolder, which the JVM initializes on first use. get and provide both
 * return the key after checkNotNullFromProvides rejects a null result.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentlyPlayedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentlyPlayedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecentlyPlayedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecentlyPlayedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentlyPlayedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
