/*
 * Builds NormalViewModel instances for Dagger. The factory holds a GetHomeWithCategoryUseCase
 * provider and a GetHomeSmartLoadMoreUseCase provider. Each get() call pulls one use case from
 * each provider and passes them to newInstance in constructor order. create() wraps providers into
 * a new factory, and newInstance() builds from ready instances.
 */
package galbezo.ir.app.journey.presentation.homenormal;

import galbezo.ir.app.journey.domain.usecase.normal.GetHomeWithCategoryUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetHomeSmartLoadMoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NormalViewModel_Factory implements Factory<NormalViewModel> {
  private final Provider<GetHomeWithCategoryUseCase> getNormalHomeWithCategoryUseCaseProvider;

  /**
   * Holds the GetHomeSmartLoadMoreUseCase provider, which feeds the view model's second
   * constructor argument.
   */
  private final Provider<GetHomeSmartLoadMoreUseCase> getHomeNormalLoadMoreUseCaseProvider;

  public NormalViewModel_Factory(
      Provider<GetHomeWithCategoryUseCase> getNormalHomeWithCategoryUseCaseProvider,
      Provider<GetHomeSmartLoadMoreUseCase> getHomeNormalLoadMoreUseCaseProvider) {
    this.getNormalHomeWithCategoryUseCaseProvider = getNormalHomeWithCategoryUseCaseProvider;
    this.getHomeNormalLoadMoreUseCaseProvider = getHomeNormalLoadMoreUseCaseProvider;
  }

  /**
   * Both providers are queried on every call, so their scoping decides whether view models share
   * use cases.
   */
  @Override
  public NormalViewModel get() {
    return newInstance(getNormalHomeWithCategoryUseCaseProvider.get(), getHomeNormalLoadMoreUseCaseProvider.get());
  }

  public static NormalViewModel_Factory create(
      Provider<GetHomeWithCategoryUseCase> getNormalHomeWithCategoryUseCaseProvider,
      Provider<GetHomeSmartLoadMoreUseCase> getHomeNormalLoadMoreUseCaseProvider) {
    return new NormalViewModel_Factory(getNormalHomeWithCategoryUseCaseProvider, getHomeNormalLoadMoreUseCaseProvider);
  }

  /**
   * The category use case goes first and the load-more use case second, matching NormalViewModel's
   * constructor.
   */
  public static NormalViewModel newInstance(
      GetHomeWithCategoryUseCase getHomeWithCategoryUseCase,
      GetHomeSmartLoadMoreUseCase getHomeLoadMoreUseCase) {
    return new NormalViewModel(getHomeWithCategoryUseCase, getHomeLoadMoreUseCase);
  }
}
