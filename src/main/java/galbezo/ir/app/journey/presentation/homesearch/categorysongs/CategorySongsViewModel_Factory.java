/*
 * Builds CategorySongsViewModel instances for the dependency graph, taking the category search use
 * case and the paginated load-more use case from their providers on each get call. create wraps
 * the providers into a factory, while newInstance lets callers that already hold both use cases
 * build the view model directly.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorysongs;

import galbezo.ir.app.journey.domain.usecase.search.GetSearchCategorySongsUseCase;
import galbezo.ir.app.journey.domain.usecase.search.GetSonPaginateLoadMoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategorySongsViewModel_Factory implements Factory<CategorySongsViewModel> {
  private final Provider<GetSearchCategorySongsUseCase> getSearchCategorySongsUseCaseProvider;

  private final Provider<GetSonPaginateLoadMoreUseCase> getSonPaginatesLoadMoreUseCaseProvider;

  public CategorySongsViewModel_Factory(
      Provider<GetSearchCategorySongsUseCase> getSearchCategorySongsUseCaseProvider,
      Provider<GetSonPaginateLoadMoreUseCase> getSonPaginatesLoadMoreUseCaseProvider) {
    this.getSearchCategorySongsUseCaseProvider = getSearchCategorySongsUseCaseProvider;
    this.getSonPaginatesLoadMoreUseCaseProvider = getSonPaginatesLoadMoreUseCaseProvider;
  }

  @Override
  public CategorySongsViewModel get() {
    // The providers are read on every call, so each get yields a new view model, and the arguments
    // follow the constructor's parameter order.
    return newInstance(getSearchCategorySongsUseCaseProvider.get(), getSonPaginatesLoadMoreUseCaseProvider.get());
  }

  public static CategorySongsViewModel_Factory create(
      Provider<GetSearchCategorySongsUseCase> getSearchCategorySongsUseCaseProvider,
      Provider<GetSonPaginateLoadMoreUseCase> getSonPaginatesLoadMoreUseCaseProvider) {
    return new CategorySongsViewModel_Factory(getSearchCategorySongsUseCaseProvider, getSonPaginatesLoadMoreUseCaseProvider);
  }

  /**
   * Skips the providers; get delegates here, so construction lives in one place.
   */
  public static CategorySongsViewModel newInstance(
      GetSearchCategorySongsUseCase getSearchCategorySongsUseCase,
      GetSonPaginateLoadMoreUseCase getSonPaginatesLoadMoreUseCase) {
    return new CategorySongsViewModel(getSearchCategorySongsUseCase, getSonPaginatesLoadMoreUseCase);
  }
}
