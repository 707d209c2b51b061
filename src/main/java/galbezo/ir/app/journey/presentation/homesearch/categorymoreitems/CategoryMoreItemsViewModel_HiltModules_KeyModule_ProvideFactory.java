/*
 * Serves KeyModule's view model key as a Dagger Factory of String. Both get and the static provide
 * return it after a not-null check that throws if the module method returned null.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorymoreitems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryMoreItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryMoreItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryMoreItemsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The single shared instance, created once and lazily by the JVM's class initialization when
     * create first reads it. Sharing it works because the factory has no fields.
     */
    private static final CategoryMoreItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryMoreItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
