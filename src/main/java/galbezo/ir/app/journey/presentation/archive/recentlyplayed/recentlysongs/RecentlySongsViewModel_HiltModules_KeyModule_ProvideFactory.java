/*
 * Wraps KeyModule's key string for RecentlySongsViewModel as a Dagger Factory of String. create
 * hands out a single shared instance from InstanceHolder, which the JVM initializes lazily on
 * first access. get delegates to provide, which returns the key only after
 * checkNotNullFromProvides confirms it is not null.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed.recentlysongs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentlySongsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentlySongsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecentlySongsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecentlySongsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentlySongsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
