/*
 * Creates CategoryDetailViewModel instances for dependency injection. The one stored provider
 * supplies a category home search use case, and each get call takes a value from it and passes it
 * to newInstance, which calls the view model constructor.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorydetail;

import galbezo.ir.app.journey.domain.usecase.search.GetSearchCategoryHomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryDetailViewModel_Factory implements Factory<CategoryDetailViewModel> {
  private final Provider<GetSearchCategoryHomeUseCase> getSearchCategoryHomeUseCaseProvider;

  public CategoryDetailViewModel_Factory(
      Provider<GetSearchCategoryHomeUseCase> getSearchCategoryHomeUseCaseProvider) {
    this.getSearchCategoryHomeUseCaseProvider = getSearchCategoryHomeUseCaseProvider;
  }

  @Override
  public CategoryDetailViewModel get() {
    // Whether successive view models share one use case depends on how the provider is scoped, not
    // on this factory.
    return newInstance(getSearchCategoryHomeUseCaseProvider.get());
  }

  public static CategoryDetailViewModel_Factory create(
      Provider<GetSearchCategoryHomeUseCase> getSearchCategoryHomeUseCaseProvider) {
    return new CategoryDetailViewModel_Factory(getSearchCategoryHomeUseCaseProvider);
  }

  public static CategoryDetailViewModel newInstance(
      GetSearchCategoryHomeUseCase getSearchCategoryHomeUseCase) {
    return new CategoryDetailViewModel(getSearchCategoryHomeUseCase);
  }
}
