/*
 * Builds a PishvazViewModel from five dependencies, each supplied through its own Provider. get()
 * asks every provider for a value and passes the values in a fixed order to newInstance, which
 * calls the constructor. The static create and newInstance let callers either keep a reusable
 * factory holding providers or build a view model directly from values they already have. The
 * providers are stored once in the constructor and never changed afterwards, so one factory can
 * serve any number of get() calls.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz;

import galbezo.ir.app.journey.domain.usecase.search.GetHomeLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.home.GetPishvazHomeUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.GetPishvazDashboardUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ritm.center.core.util.NetworkMonitor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PishvazViewModel_Factory implements Factory<PishvazViewModel> {
  // Providers are held rather than resolved values, so each get() resolves its dependencies again;
  // whether those calls return shared or fresh objects depends on how each binding is scoped
  // elsewhere.
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetPishvazHomeUseCase> getPishvazHomeUseCaseProvider;

  private final Provider<GetHomeLoadMoreUseCase> getHomeLoadMoreUseCaseProvider;

  private final Provider<GetPishvazDashboardUseCase> getPishvazDashboardUseCaseProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public PishvazViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetPishvazHomeUseCase> getPishvazHomeUseCaseProvider,
      Provider<GetHomeLoadMoreUseCase> getHomeLoadMoreUseCaseProvider,
      Provider<GetPishvazDashboardUseCase> getPishvazDashboardUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getPishvazHomeUseCaseProvider = getPishvazHomeUseCaseProvider;
    this.getHomeLoadMoreUseCaseProvider = getHomeLoadMoreUseCaseProvider;
    this.getPishvazDashboardUseCaseProvider = getPishvazDashboardUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public PishvazViewModel get() {
    // Each call builds a new PishvazViewModel. The providers are called left to right in
    // constructor order: user, home, load-more, dashboard, then network monitor. A provider that
    // throws stops construction before the view model exists.
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), getPishvazHomeUseCaseProvider.get(), getHomeLoadMoreUseCaseProvider.get(), getPishvazDashboardUseCaseProvider.get(), networkMonitorProvider.get());
  }

  public static PishvazViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetPishvazHomeUseCase> getPishvazHomeUseCaseProvider,
      Provider<GetHomeLoadMoreUseCase> getHomeLoadMoreUseCaseProvider,
      Provider<GetPishvazDashboardUseCase> getPishvazDashboardUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    // Only wraps the given providers in a new factory. Nothing is resolved at this point, so an
    // unavailable dependency surfaces only when get() runs.
    return new PishvazViewModel_Factory(getUserFromDatabaseUseCaseProvider, getPishvazHomeUseCaseProvider, getHomeLoadMoreUseCaseProvider, getPishvazDashboardUseCaseProvider, networkMonitorProvider);
  }

  public static PishvazViewModel newInstance(GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetPishvazHomeUseCase getPishvazHomeUseCase, GetHomeLoadMoreUseCase getHomeLoadMoreUseCase,
      GetPishvazDashboardUseCase getPishvazDashboardUseCase, NetworkMonitor networkMonitor) {
    // Argument order must match the PishvazViewModel constructor exactly. Reordering the
    // parameters here or in get() would pass values to the wrong parameters, or fail to compile,
    // whenever two types differ.
    return new PishvazViewModel(getUserFromDatabaseUseCase, getPishvazHomeUseCase, getHomeLoadMoreUseCase, getPishvazDashboardUseCase, networkMonitor);
  }
}
