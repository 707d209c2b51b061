/*
 * Builds MoreSingersViewModel instances for Dagger. The constructor stores two providers, and each
 * get() call asks both of them for a use case and passes the results to newInstance. create() is
 * the static way to wire the providers in. newInstance builds the view model straight from ready
 * use cases, with no providers involved.
 */
package galbezo.ir.app.journey.presentation.homesearch.moresingers;

import galbezo.ir.app.journey.domain.usecase.search.GetSearchMoreSingersUseCase;
import galbezo.ir.app.journey.domain.usecase.search.GetSearchSingersLoadMoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreSingersViewModel_Factory implements Factory<MoreSingersViewModel> {
  private final Provider<GetSearchMoreSingersUseCase> getSearchMoreSingersUseCaseProvider;

  private final Provider<GetSearchSingersLoadMoreUseCase> getSearchSingersLoadMoreUseCaseProvider;

  public MoreSingersViewModel_Factory(
      Provider<GetSearchMoreSingersUseCase> getSearchMoreSingersUseCaseProvider,
      Provider<GetSearchSingersLoadMoreUseCase> getSearchSingersLoadMoreUseCaseProvider) {
    this.getSearchMoreSingersUseCaseProvider = getSearchMoreSingersUseCaseProvider;
    this.getSearchSingersLoadMoreUseCaseProvider = getSearchSingersLoadMoreUseCaseProvider;
  }

  /**
   * Queries both providers on every call, so each call yields a new view model. Whether the use
   * cases inside it are shared depends on how the providers are scoped.
   */
  @Override
  public MoreSingersViewModel get() {
    return newInstance(getSearchMoreSingersUseCaseProvider.get(), getSearchSingersLoadMoreUseCaseProvider.get());
  }

  public static MoreSingersViewModel_Factory create(
      Provider<GetSearchMoreSingersUseCase> getSearchMoreSingersUseCaseProvider,
      Provider<GetSearchSingersLoadMoreUseCase> getSearchSingersLoadMoreUseCaseProvider) {
    return new MoreSingersViewModel_Factory(getSearchMoreSingersUseCaseProvider, getSearchSingersLoadMoreUseCaseProvider);
  }

  /**
   * The argument order must match MoreSingersViewModel's constructor: the more-singers use case
   * first, then the load-more use case.
   */
  public static MoreSingersViewModel newInstance(
      GetSearchMoreSingersUseCase getSearchMoreSingersUseCase,
      GetSearchSingersLoadMoreUseCase getSearchSingersLoadMoreUseCase) {
    return new MoreSingersViewModel(getSearchMoreSingersUseCase, getSearchSingersLoadMoreUseCase);
  }
}
