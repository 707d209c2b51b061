/*
 * Hands the MoreSingersViewModel key string to Dagger. get() and the static provide() both
 * delegate to KeyModule.provide(), and checkNotNullFromProvides throws if that returns null.
 * create() returns one shared instance.
 */
package galbezo.ir.app.journey.presentation.homesearch.moresingers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreSingersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreSingersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoreSingersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder lets the JVM create INSTANCE lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MoreSingersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreSingersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
