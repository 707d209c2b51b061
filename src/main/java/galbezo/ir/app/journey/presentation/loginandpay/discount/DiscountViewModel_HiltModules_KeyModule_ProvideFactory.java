/*
 * Turns DiscountViewModel_HiltModules.KeyModule.provide into a Dagger Factory of String; create
 * hands back one shared instance held in a nested holder class, created lazily on first access.
 */
package galbezo.ir.app.journey.presentation.loginandpay.discount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Simply forwards to the static provide, so both paths apply the same non-null check.
    return provide();
  }

  public static DiscountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiscountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
