/*
 * Supplies the RitmSubscriptionViewModel key string to Dagger by delegating to KeyModule.provide.
 * The factory holds no state, so create hands back one shared instance kept in a lazily loaded
 * holder class.
 */
package galbezo.ir.app.journey.presentation.profile.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RitmSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RitmSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key can never reach the key set.
    return Preconditions.checkNotNullFromProvides(RitmSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RitmSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RitmSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
