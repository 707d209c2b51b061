/*
 * Adapts KeyModule.provide() to a Dagger Factory of String, reused through a lazy singleton.
 */
package galbezo.ir.app.journey.presentation.productcuts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductCutsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // get() and the static provide() return the same key.
    return provide();
  }

  public static ProductCutsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null module result.
    return Preconditions.checkNotNullFromProvides(ProductCutsViewModel_HiltModules.KeyModule.provide());
  }

  // Created on the first create() call, through the JVM's lazy class initialization.
  private static final class InstanceHolder {
    private static final ProductCutsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCutsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
