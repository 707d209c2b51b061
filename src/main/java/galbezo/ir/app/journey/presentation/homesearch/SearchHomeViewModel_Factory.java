/*
 * Builds SearchHomeViewModel instances for dependency injection from three providers: a home
 * search use case, a home load-more use case and a network monitor. The providers are stored once
 * through the constructor or create. Each call to get pulls one value from each provider and hands
 * them to newInstance, which calls the view model constructor.
 */
package galbezo.ir.app.journey.presentation.homesearch;

import galbezo.ir.app.journey.domain.usecase.search.GetHomeLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.search.GetSearchHomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ritm.center.core.util.NetworkMonitor;

public final class SearchHomeViewModel_Factory implements Factory<SearchHomeViewModel> {
  private final Provider<GetSearchHomeUseCase> getSearchHomeUseCaseProvider;

  private final Provider<GetHomeLoadMoreUseCase> getHomeLoadMoreUseCaseProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public SearchHomeViewModel_Factory(Provider<GetSearchHomeUseCase> getSearchHomeUseCaseProvider,
      Provider<GetHomeLoadMoreUseCase> getHomeLoadMoreUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.getSearchHomeUseCaseProvider = getSearchHomeUseCaseProvider;
    this.getHomeLoadMoreUseCaseProvider = getHomeLoadMoreUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public SearchHomeViewModel get() {
    // Each call asks every provider for a value afresh. Whether two view models share a use case
    // or a monitor therefore depends on how those providers are scoped, not on this factory.
    return newInstance(getSearchHomeUseCaseProvider.get(), getHomeLoadMoreUseCaseProvider.get(), networkMonitorProvider.get());
  }

  public static SearchHomeViewModel_Factory create(
      Provider<GetSearchHomeUseCase> getSearchHomeUseCaseProvider,
      Provider<GetHomeLoadMoreUseCase> getHomeLoadMoreUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new SearchHomeViewModel_Factory(getSearchHomeUseCaseProvider, getHomeLoadMoreUseCaseProvider, networkMonitorProvider);
  }

  /**
   * Argument order mirrors the SearchHomeViewModel constructor. Callers holding ready values can
   * use this without a factory instance.
   */
  public static SearchHomeViewModel newInstance(GetSearchHomeUseCase getSearchHomeUseCase,
      GetHomeLoadMoreUseCase getHomeLoadMoreUseCase, NetworkMonitor networkMonitor) {
    return new SearchHomeViewModel(getSearchHomeUseCase, getHomeLoadMoreUseCase, networkMonitor);
  }
}
