/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the view model key after a not-null check that throws if the module method returned null.
 */
package galbezo.ir.app.journey.presentation.homesearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single instance that create returns. The JVM initializes it once, lazily, the first
   * time create reads it.
   */
  private static final class InstanceHolder {
    private static final SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
