/*
 * Supplies the RateViewModel key string to Dagger by delegating to KeyModule.provide. The factory
 * holds no state, so create always returns the single instance from the holder class.
 */
package galbezo.ir.app.journey.presentation.rate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(RateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
