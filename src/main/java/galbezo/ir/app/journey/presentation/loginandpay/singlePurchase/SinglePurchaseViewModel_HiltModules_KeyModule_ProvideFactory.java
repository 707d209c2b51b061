/*
 * Supplies the SinglePurchaseViewModel key string to Dagger as a Factory. Both get() and the
 * static provide() delegate to KeyModule.provide(), and checkNotNullFromProvides rejects a null
 * result.
 */
package galbezo.ir.app.journey.presentation.loginandpay.singlePurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SinglePurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SinglePurchaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SinglePurchaseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the one stateless instance is created on the first create() call, and class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SinglePurchaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SinglePurchaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
