/*
 * Builds NormalViewModel objects from four stored providers: a user-from-database use case, a
 * home-with-category use case, a home load-more use case and a track-detail use case. The
 * providers are fixed at construction, either directly or through create. Every get call asks all
 * four providers again and passes the results straight to the view model's constructor. Any change
 * to that constructor's parameters must be mirrored in the fields, the constructor, create, get
 * and newInstance alike.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.normal;

import galbezo.ir.app.journey.domain.usecase.normal.GetHomeWithCategoryUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.search.GetHomeLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NormalViewModel_Factory implements Factory<NormalViewModel> {
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  /**
   * Holds the GetHomeWithCategoryUseCase provider, which fills the second constructor argument.
   */
  private final Provider<GetHomeWithCategoryUseCase> getNormalHomeWithCategoryUseCaseProvider;

  private final Provider<GetHomeLoadMoreUseCase> getHomeLoadMoreUseCaseProvider;

  private final Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider;

  public NormalViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetHomeWithCategoryUseCase> getNormalHomeWithCategoryUseCaseProvider,
      Provider<GetHomeLoadMoreUseCase> getHomeLoadMoreUseCaseProvider,
      Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider) {
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getNormalHomeWithCategoryUseCaseProvider = getNormalHomeWithCategoryUseCaseProvider;
    this.getHomeLoadMoreUseCaseProvider = getHomeLoadMoreUseCaseProvider;
    this.getTrackDetailUseCaseProvider = getTrackDetailUseCaseProvider;
  }

  @Override
  public NormalViewModel get() {
    // Arguments follow the view model's parameter order: user, home with category, load more, then
    // track detail. Two of these types are distinct use cases, so swapping them would not compile.
    // Each call creates a new view model.
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), getNormalHomeWithCategoryUseCaseProvider.get(), getHomeLoadMoreUseCaseProvider.get(), getTrackDetailUseCaseProvider.get());
  }

  public static NormalViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetHomeWithCategoryUseCase> getNormalHomeWithCategoryUseCaseProvider,
      Provider<GetHomeLoadMoreUseCase> getHomeLoadMoreUseCaseProvider,
      Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider) {
    return new NormalViewModel_Factory(getUserFromDatabaseUseCaseProvider, getNormalHomeWithCategoryUseCaseProvider, getHomeLoadMoreUseCaseProvider, getTrackDetailUseCaseProvider);
  }

  /**
   * Builds the view model directly from four dependencies the caller already holds, bypassing the
   * providers.
   */
  public static NormalViewModel newInstance(GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetHomeWithCategoryUseCase getNormalHomeWithCategoryUseCase,
      GetHomeLoadMoreUseCase getHomeLoadMoreUseCase, GetTrackDetailUseCase getTrackDetailUseCase) {
    return new NormalViewModel(getUserFromDatabaseUseCase, getNormalHomeWithCategoryUseCase, getHomeLoadMoreUseCase, getTrackDetailUseCase);
  }
}
