/*
 * Provides the SingleRBTListViewModel key-set string as a Factory<String>. Both get() and the
 * static provide() return the same value.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleRBTListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleRBTListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null result. KeyModule returns a
    // literal, so the result is never null.
    return Preconditions.checkNotNullFromProvides(SingleRBTListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first create() call and reused by every later one.
     */
    private static final SingleRBTListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleRBTListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
