/*
 * Creates PremiumViewModel objects for Dagger from a Provider of GetAppConfigFromDatabase. get()
 * asks the provider for a use case and forwards it to newInstance, the one place that calls the
 * constructor. create() only wraps the provider.
 */
package galbezo.ir.app.journey.presentation.premium;

import galbezo.ir.app.journey.domain.usecase.user.GetAppConfigFromDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumViewModel_Factory implements Factory<PremiumViewModel> {
  private final Provider<GetAppConfigFromDatabase> getAppConfigFromDatabaseProvider;

  public PremiumViewModel_Factory(
      Provider<GetAppConfigFromDatabase> getAppConfigFromDatabaseProvider) {
    this.getAppConfigFromDatabaseProvider = getAppConfigFromDatabaseProvider;
  }

  @Override
  public PremiumViewModel get() {
    // Builds a new view model per call, and the provider decides whether the use case is shared.
    return newInstance(getAppConfigFromDatabaseProvider.get());
  }

  public static PremiumViewModel_Factory create(
      Provider<GetAppConfigFromDatabase> getAppConfigFromDatabaseProvider) {
    return new PremiumViewModel_Factory(getAppConfigFromDatabaseProvider);
  }

  public static PremiumViewModel newInstance(
      GetAppConfigFromDatabase getAppConfigFromDatabase) {
    return new PremiumViewModel(getAppConfigFromDatabase);
  }
}
