/*
 * Builds LikedSongsViewModel instances for Dagger from two providers, one for
 * GetUserLikedSongsUseCase and one for DislikeSmartUseCase; get() takes a value from each and
 * hands both to newInstance, which calls the constructor.
 */
package galbezo.ir.app.journey.presentation.archive.likedsongs;

import galbezo.ir.app.journey.domain.usecase.archive.GetUserLikedSongsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DislikeSmartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedSongsViewModel_Factory implements Factory<LikedSongsViewModel> {
  private final Provider<GetUserLikedSongsUseCase> getUserLikedSongsUseCaseProvider;

  private final Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider;

  public LikedSongsViewModel_Factory(
      Provider<GetUserLikedSongsUseCase> getUserLikedSongsUseCaseProvider,
      Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider) {
    this.getUserLikedSongsUseCaseProvider = getUserLikedSongsUseCaseProvider;
    this.dislikeSmartUseCaseProvider = dislikeSmartUseCaseProvider;
  }

  @Override
  public LikedSongsViewModel get() {
    // Providers are read in constructor-argument order, the liked-songs use case first, then the
    // dislike use case, and every call builds a new view model.
    return newInstance(getUserLikedSongsUseCaseProvider.get(), dislikeSmartUseCaseProvider.get());
  }

  public static LikedSongsViewModel_Factory create(
      Provider<GetUserLikedSongsUseCase> getUserLikedSongsUseCaseProvider,
      Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider) {
    return new LikedSongsViewModel_Factory(getUserLikedSongsUseCaseProvider, dislikeSmartUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold both use cases and need no providers.
   */
  public static LikedSongsViewModel newInstance(
      GetUserLikedSongsUseCase getUserLikedSongsUseCase, DislikeSmartUseCase dislikeSmartUseCase) {
    return new LikedSongsViewModel(getUserLikedSongsUseCase, dislikeSmartUseCase);
  }
}
