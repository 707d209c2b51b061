/*
 * Builds PackageListViewModel instances for Dagger from five dependency providers. There are three
 * profile use cases, a database-backed app-config reader and a NetworkMonitor. The providers are
 * fixed at construction. Each get() call resolves all five in constructor order and passes them to
 * newInstance. Whether any of them is shared between view models depends on how that provider is
 * scoped, not on this class.
 */
package galbezo.ir.app.journey.presentation.packagelist;

import galbezo.ir.app.journey.domain.usecase.profile.ConsumeFreePurchaseUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRythmSubUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetAvailablePackagesUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetAppConfigFromDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ritm.center.core.util.NetworkMonitor;

public final class PackageListViewModel_Factory implements Factory<PackageListViewModel> {
  /**
   * Each provider field holds exactly one dependency slot. The field order matches the parameter
   * order of create, the constructor and newInstance.
   */
  private final Provider<GetAvailablePackagesUseCase> getAvailablePackagesUseCaseProvider;

  private final Provider<ConsumeFreePurchaseUseCase> consumeFreePurchaseUseCaseProvider;

  private final Provider<GetAppConfigFromDatabase> getAppConfigFromDatabaseProvider;

  private final Provider<GetActiveRythmSubUseCase> getActiveRythmSubUseCaseProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * The arguments are positional, and several are use-case types. When a dependency is added or
   * reordered, this constructor, create, get and newInstance must all change together, or values
   * end up in the wrong slots.
   */
  public PackageListViewModel_Factory(
      Provider<GetAvailablePackagesUseCase> getAvailablePackagesUseCaseProvider,
      Provider<ConsumeFreePurchaseUseCase> consumeFreePurchaseUseCaseProvider,
      Provider<GetAppConfigFromDatabase> getAppConfigFromDatabaseProvider,
      Provider<GetActiveRythmSubUseCase> getActiveRythmSubUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.getAvailablePackagesUseCaseProvider = getAvailablePackagesUseCaseProvider;
    this.consumeFreePurchaseUseCaseProvider = consumeFreePurchaseUseCaseProvider;
    this.getAppConfigFromDatabaseProvider = getAppConfigFromDatabaseProvider;
    this.getActiveRythmSubUseCaseProvider = getActiveRythmSubUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public PackageListViewModel get() {
    // All five providers are asked again on every call, so each view model gets whatever instances
    // the providers return at that moment.
    return newInstance(getAvailablePackagesUseCaseProvider.get(), consumeFreePurchaseUseCaseProvider.get(), getAppConfigFromDatabaseProvider.get(), getActiveRythmSubUseCaseProvider.get(), networkMonitorProvider.get());
  }

  /**
   * Static factory method with the same parameter order as the constructor. It always returns a
   * new factory wrapping the given providers.
   */
  public static PackageListViewModel_Factory create(
      Provider<GetAvailablePackagesUseCase> getAvailablePackagesUseCaseProvider,
      Provider<ConsumeFreePurchaseUseCase> consumeFreePurchaseUseCaseProvider,
      Provider<GetAppConfigFromDatabase> getAppConfigFromDatabaseProvider,
      Provider<GetActiveRythmSubUseCase> getActiveRythmSubUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new PackageListViewModel_Factory(getAvailablePackagesUseCaseProvider, consumeFreePurchaseUseCaseProvider, getAppConfigFromDatabaseProvider, getActiveRythmSubUseCaseProvider, networkMonitorProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies. The arguments go to
   * PackageListViewModel in the same order they are received here.
   */
  public static PackageListViewModel newInstance(
      GetAvailablePackagesUseCase getAvailablePackagesUseCase,
      ConsumeFreePurchaseUseCase consumeFreePurchaseUseCase,
      GetAppConfigFromDatabase getAppConfigFromDatabase,
      GetActiveRythmSubUseCase getActiveRythmSubUseCase, NetworkMonitor networkMonitor) {
    return new PackageListViewModel(getAvailablePackagesUseCase, consumeFreePurchaseUseCase, getAppConfigFromDatabase, getActiveRythmSubUseCase, networkMonitor);
  }
}
