/*
 * Exposes KeyModule.provide() as a Dagger Factory of the purchase view model's key string; get()
 * and the static provide() both return it only after a non-null check.
 */
package galbezo.ir.app.journey.presentation.groups.groupspurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsPurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupsPurchaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupsPurchaseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared factory is created on the first create() call, with class initialization making
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GroupsPurchaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupsPurchaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
