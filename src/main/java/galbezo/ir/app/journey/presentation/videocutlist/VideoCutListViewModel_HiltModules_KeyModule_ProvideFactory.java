/*
 * Exposes KeyModule's key string as a Dagger Factory. Both get and provide return
 * KeyModule.provide() through Preconditions.checkNotNullFromProvides, which throws if the value is
 * null. The factory holds no state, so create hands out one shared instance. InstanceHolder builds
 * that instance on first use.
 */
package galbezo.ir.app.journey.presentation.videocutlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoCutListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoCutListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoCutListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoCutListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCutListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
