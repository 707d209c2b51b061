/*
 * Creates ProductCutsViewModel objects for Dagger. It stores one Provider for the product-detail
 * use case and one for the load-more use case. Each get() pulls one of each and passes them, in
 * that order, to newInstance, which calls the constructor. create() wraps two providers, and
 * newInstance() takes ready use cases.
 */
package galbezo.ir.app.journey.presentation.productcuts;

import galbezo.ir.app.journey.domain.usecase.normal.GetProductDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.GetProductQueriesLoadMoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCutsViewModel_Factory implements Factory<ProductCutsViewModel> {
  private final Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider;

  private final Provider<GetProductQueriesLoadMoreUseCase> getProductQueriesLoadMoreUseCaseProvider;

  public ProductCutsViewModel_Factory(
      Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider,
      Provider<GetProductQueriesLoadMoreUseCase> getProductQueriesLoadMoreUseCaseProvider) {
    this.getProductDetailUseCaseProvider = getProductDetailUseCaseProvider;
    this.getProductQueriesLoadMoreUseCaseProvider = getProductQueriesLoadMoreUseCaseProvider;
  }

  @Override
  public ProductCutsViewModel get() {
    // Arguments are evaluated left to right, so the detail provider runs first, and if it throws,
    // the load-more provider is not called.
    return newInstance(getProductDetailUseCaseProvider.get(), getProductQueriesLoadMoreUseCaseProvider.get());
  }

  public static ProductCutsViewModel_Factory create(
      Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider,
      Provider<GetProductQueriesLoadMoreUseCase> getProductQueriesLoadMoreUseCaseProvider) {
    return new ProductCutsViewModel_Factory(getProductDetailUseCaseProvider, getProductQueriesLoadMoreUseCaseProvider);
  }

  public static ProductCutsViewModel newInstance(
      GetProductDetailUseCase getProductDetailUseCase,
      GetProductQueriesLoadMoreUseCase getProductQueriesLoadMoreUseCase) {
    // Order matches the constructor: detail use case first, then load-more use case.
    return new ProductCutsViewModel(getProductDetailUseCase, getProductQueriesLoadMoreUseCase);
  }
}
