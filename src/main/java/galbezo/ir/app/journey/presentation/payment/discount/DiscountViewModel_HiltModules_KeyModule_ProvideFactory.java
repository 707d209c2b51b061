/*
 * Supplies the DiscountViewModel key string to Dagger as a Factory, delegating to
 * KeyModule.provide and passing the result through checkNotNullFromProvides, which rejects null.
 */
package galbezo.ir.app.journey.presentation.payment.discount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the one shared instance until create() first touches it. The
   * factory keeps no state, so one instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final DiscountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
