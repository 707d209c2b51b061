/*
 * Supplies RbtSingleListViewModel's key string to Dagger through one shared factory. create()
 * hands out the holder's instance, while get() and provide() return KeyModule's string after a
 * not-null check.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsingl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RbtSingleListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RbtSingleListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of passing a null key along to the key set.
    return Preconditions.checkNotNullFromProvides(RbtSingleListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the instance only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final RbtSingleListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RbtSingleListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
