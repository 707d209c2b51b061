/*
 * Supplies KeyModule's class-name key to Dagger through one shared factory, which the holder class
 * creates lazily on the first create call.
 */
package galbezo.ir.app.journey.presentation.profile.history.purchasedhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchasedHistoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchasedHistoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, because the provision is not nullable.
    return Preconditions.checkNotNullFromProvides(PurchasedHistoryListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PurchasedHistoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchasedHistoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
