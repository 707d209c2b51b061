/*
 * Exposes the PurchaseTypeViewModel key string through one shared factory instance. Both get() and
 * the static provide() return KeyModule.provide() after a null check.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchaseTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PurchaseTypeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the stateless INSTANCE until create() first touches it, and
   * every later create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final PurchaseTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
