/*
 * Exposes the ElasticItemListViewModel key from KeyModule as a Factory. create always returns one
 * stateless instance kept in InstanceHolder, which is initialized on first access. provide fails
 * with an exception if the module returns null.
 */
package galbezo.ir.app.journey.presentation.searchelastic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElasticItemListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ElasticItemListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ElasticItemListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ElasticItemListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElasticItemListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
