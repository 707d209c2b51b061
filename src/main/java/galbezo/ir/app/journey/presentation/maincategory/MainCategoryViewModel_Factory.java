/*
 * Builds MainCategoryViewModel instances for Dagger from two use-case providers. The providers are
 * stored once at construction. Each get() call then pulls a value from both providers and passes
 * the pair to newInstance. Whether the use cases are shared between view models depends on how
 * those providers are scoped, not on this class.
 */
package galbezo.ir.app.journey.presentation.maincategory;

import galbezo.ir.app.journey.domain.usecase.normal.category.GetCategoryDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.category.GetTracksLoadMoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainCategoryViewModel_Factory implements Factory<MainCategoryViewModel> {
  private final Provider<GetCategoryDetailUseCase> getCategoryDetailUseCaseProvider;

  private final Provider<GetTracksLoadMoreUseCase> getTracksLoadMoreUseCaseProvider;

  public MainCategoryViewModel_Factory(
      Provider<GetCategoryDetailUseCase> getCategoryDetailUseCaseProvider,
      Provider<GetTracksLoadMoreUseCase> getTracksLoadMoreUseCaseProvider) {
    this.getCategoryDetailUseCaseProvider = getCategoryDetailUseCaseProvider;
    this.getTracksLoadMoreUseCaseProvider = getTracksLoadMoreUseCaseProvider;
  }

  @Override
  public MainCategoryViewModel get() {
    // The providers are queried on every call and nothing is cached, so each get() returns a
    // distinct view model.
    return newInstance(getCategoryDetailUseCaseProvider.get(), getTracksLoadMoreUseCaseProvider.get());
  }

  public static MainCategoryViewModel_Factory create(
      Provider<GetCategoryDetailUseCase> getCategoryDetailUseCaseProvider,
      Provider<GetTracksLoadMoreUseCase> getTracksLoadMoreUseCaseProvider) {
    return new MainCategoryViewModel_Factory(getCategoryDetailUseCaseProvider, getTracksLoadMoreUseCaseProvider);
  }

  /**
   * Lets callers build the view model directly from use cases they already have, without going
   * through providers.
   */
  public static MainCategoryViewModel newInstance(
      GetCategoryDetailUseCase getCategoryDetailUseCase,
      GetTracksLoadMoreUseCase getTracksLoadMoreUseCase) {
    return new MainCategoryViewModel(getCategoryDetailUseCase, getTracksLoadMoreUseCase);
  }
}
