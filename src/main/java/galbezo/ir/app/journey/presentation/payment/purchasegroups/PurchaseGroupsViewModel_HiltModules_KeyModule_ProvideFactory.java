/*
 * Serves KeyModule's class-name string through a Dagger Factory. get() and the static provide()
 * both return KeyModule.provide(), checked for null.
 */
package galbezo.ir.app.journey.presentation.payment.purchasegroups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseGroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchaseGroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PurchaseGroupsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the single shared factory on first use of create(), and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final PurchaseGroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseGroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
