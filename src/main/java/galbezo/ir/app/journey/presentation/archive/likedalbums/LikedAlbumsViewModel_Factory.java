/*
 * Builds LikedAlbumsViewModel with its single dependency, a GetUserLikedAlbumsUseCase. get() pulls
 * the use case from the held provider and hands it to newInstance, which calls the constructor.
 * Each create() returns a new factory bound to the provider it is given.
 */
package galbezo.ir.app.journey.presentation.archive.likedalbums;

import galbezo.ir.app.journey.domain.usecase.archive.GetUserLikedAlbumsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedAlbumsViewModel_Factory implements Factory<LikedAlbumsViewModel> {
  private final Provider<GetUserLikedAlbumsUseCase> getUserLikedAlbumsUseCaseProvider;

  public LikedAlbumsViewModel_Factory(
      Provider<GetUserLikedAlbumsUseCase> getUserLikedAlbumsUseCaseProvider) {
    this.getUserLikedAlbumsUseCaseProvider = getUserLikedAlbumsUseCaseProvider;
  }

  @Override
  public LikedAlbumsViewModel get() {
    // The provider is asked again on every get(), so each view model receives whatever the
    // provider returns then, shared or new depending on its scope.
    return newInstance(getUserLikedAlbumsUseCaseProvider.get());
  }

  public static LikedAlbumsViewModel_Factory create(
      Provider<GetUserLikedAlbumsUseCase> getUserLikedAlbumsUseCaseProvider) {
    return new LikedAlbumsViewModel_Factory(getUserLikedAlbumsUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the use case can build a view model without a provider.
   */
  public static LikedAlbumsViewModel newInstance(
      GetUserLikedAlbumsUseCase getUserLikedAlbumsUseCase) {
    return new LikedAlbumsViewModel(getUserLikedAlbumsUseCase);
  }
}
