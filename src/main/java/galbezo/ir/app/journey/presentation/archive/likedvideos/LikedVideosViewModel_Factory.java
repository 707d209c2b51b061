/*
 * Builds LikedVideosViewModel instances for Dagger: get() takes a GetUserLikedVideosUseCase from
 * the stored provider and passes it to newInstance, which calls the view model's constructor.
 */
package galbezo.ir.app.journey.presentation.archive.likedvideos;

import galbezo.ir.app.journey.domain.usecase.archive.GetUserLikedVideosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedVideosViewModel_Factory implements Factory<LikedVideosViewModel> {
  private final Provider<GetUserLikedVideosUseCase> getUserLikedVideosUseCaseProvider;

  public LikedVideosViewModel_Factory(
      Provider<GetUserLikedVideosUseCase> getUserLikedVideosUseCaseProvider) {
    this.getUserLikedVideosUseCaseProvider = getUserLikedVideosUseCaseProvider;
  }

  @Override
  public LikedVideosViewModel get() {
    // Each call queries the provider anew and constructs a fresh view model, so no instance is
    // cached here.
    return newInstance(getUserLikedVideosUseCaseProvider.get());
  }

  public static LikedVideosViewModel_Factory create(
      Provider<GetUserLikedVideosUseCase> getUserLikedVideosUseCaseProvider) {
    return new LikedVideosViewModel_Factory(getUserLikedVideosUseCaseProvider);
  }

  /**
   * Static, letting code that already holds the use case skip the provider entirely.
   */
  public static LikedVideosViewModel newInstance(
      GetUserLikedVideosUseCase getUserLikedVideosUseCase) {
    return new LikedVideosViewModel(getUserLikedVideosUseCase);
  }
}
