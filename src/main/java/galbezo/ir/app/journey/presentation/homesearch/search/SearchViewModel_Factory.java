/*
 * Builds SearchViewModel instances for Dagger. The constructor keeps providers for the
 * search-history use case and the delete-history use case. get() pulls one value from each
 * provider and passes both to newInstance. create() is the static wiring entry point. newInstance
 * builds the view model directly from existing use cases.
 */
package galbezo.ir.app.journey.presentation.homesearch.search;

import galbezo.ir.app.journey.domain.usecase.search.DeleteSearchHistoryFromDbUseCase;
import galbezo.ir.app.journey.domain.usecase.search.GetSearchHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private final Provider<DeleteSearchHistoryFromDbUseCase> deleteSearchHistoryFromDbUseCaseProvider;

  public SearchViewModel_Factory(
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryFromDbUseCase> deleteSearchHistoryFromDbUseCaseProvider) {
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.deleteSearchHistoryFromDbUseCaseProvider = deleteSearchHistoryFromDbUseCaseProvider;
  }

  /**
   * Both providers are called anew on every call, so two calls give two separate view models.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(getSearchHistoryUseCaseProvider.get(), deleteSearchHistoryFromDbUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryFromDbUseCase> deleteSearchHistoryFromDbUseCaseProvider) {
    return new SearchViewModel_Factory(getSearchHistoryUseCaseProvider, deleteSearchHistoryFromDbUseCaseProvider);
  }

  /**
   * The parameter order mirrors SearchViewModel's constructor: the history getter first, then the
   * delete use case.
   */
  public static SearchViewModel newInstance(GetSearchHistoryUseCase getSearchHistoryUseCase,
      DeleteSearchHistoryFromDbUseCase deleteSearchHistoryFromDbUseCase) {
    return new SearchViewModel(getSearchHistoryUseCase, deleteSearchHistoryFromDbUseCase);
  }
}
