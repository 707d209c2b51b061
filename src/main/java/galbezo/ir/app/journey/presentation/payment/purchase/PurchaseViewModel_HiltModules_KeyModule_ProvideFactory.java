/*
 * Hands the PurchaseViewModel key string to Dagger as a Factory, delegating to KeyModule.provide
 * and passing the result through checkNotNullFromProvides, which rejects null.
 */
package galbezo.ir.app.journey.presentation.payment.purchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PurchaseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single shared instance until create() first runs. Because the
   * factory has no fields, one instance serves all callers.
   */
  private static final class InstanceHolder {
    private static final PurchaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
