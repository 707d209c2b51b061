/*
 * Supplies KeyModule's class-name key to Dagger through a single shared factory, which the holder
 * class creates lazily when create is first called.
 */
package galbezo.ir.app.journey.presentation.profile.history.subscriptionhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionHistoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionHistoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the same instance each time.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, since this provision is declared
    // non-nullable.
    return Preconditions.checkNotNullFromProvides(SubscriptionHistoryListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubscriptionHistoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionHistoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
