/*
 * Exposes KeyModule.provide as a factory for the ElasticItemListViewModel key string, shared as
 * one lazily created instance.
 */
package galbezo.ir.app.journey.presentation.homesearch.elasticitemlist;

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

  /**
   * Wraps the module method in a null check, so a null key fails at provision instead of later.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ElasticItemListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ElasticItemListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElasticItemListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
