/*
 * Supplies the VideoHomeViewModel key string to Dagger. Both get() and provide() route through
 * KeyModule.provide(), and checkNotNullFromProvides throws on a null result. create() always
 * returns the same instance, held in a nested class that the JVM initializes lazily.
 */
package galbezo.ir.app.journey.presentation.homevideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
