/*
 * Supplies the PaginateProductViewModel key string to Dagger as a Factory. Both get() and the
 * static provide() call KeyModule.provide(), and checkNotNullFromProvides rejects a null result.
 */
package galbezo.ir.app.journey.presentation.paginateproduct;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaginateProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaginateProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaginateProductViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single stateless instance is created on the first create() call, and class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PaginateProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaginateProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
