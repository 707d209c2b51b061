/*
 * Builds SingerViewModel instances for the dependency graph from six use-case providers. get pulls
 * one value from each provider, in constructor-parameter order, and hands them to newInstance,
 * which calls the view model's constructor. The constructor and create only store the providers,
 * so nothing is resolved until get runs, and each get call resolves all six again.
 */
package galbezo.ir.app.journey.presentation.singer;

import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.LikeSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DislikeSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.singer.GetSingerDataUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfSingerIsLikedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingerViewModel_Factory implements Factory<SingerViewModel> {
  /**
   * The fields hold providers rather than values, so every get call asks for fresh dependencies.
   * Whether those are new objects depends on how their own bindings are scoped.
   */
  private final Provider<GetSingerDataUseCase> getSingerDataUseCaseProvider;

  private final Provider<CheckIfSingerIsLikedUseCase> checkIfSingerIsLikedUseCaseProvider;

  private final Provider<LikeSmartUseCase> likeSmartUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider;

  private final Provider<GetSongMoreItemsUseCase> getSongMoreItemsUseCaseProvider;

  /**
   * Only stores the providers and never calls them, so building the factory does not create any
   * use case.
   */
  public SingerViewModel_Factory(Provider<GetSingerDataUseCase> getSingerDataUseCaseProvider,
      Provider<CheckIfSingerIsLikedUseCase> checkIfSingerIsLikedUseCaseProvider,
      Provider<LikeSmartUseCase> likeSmartUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider,
      Provider<GetSongMoreItemsUseCase> getSongMoreItemsUseCaseProvider) {
    this.getSingerDataUseCaseProvider = getSingerDataUseCaseProvider;
    this.checkIfSingerIsLikedUseCaseProvider = checkIfSingerIsLikedUseCaseProvider;
    this.likeSmartUseCaseProvider = likeSmartUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.dislikeSmartUseCaseProvider = dislikeSmartUseCaseProvider;
    this.getSongMoreItemsUseCaseProvider = getSongMoreItemsUseCaseProvider;
  }

  @Override
  public SingerViewModel get() {
    // Each provider is queried exactly once per call, from first to last. If one throws,
    // construction stops before the view model exists.
    return newInstance(getSingerDataUseCaseProvider.get(), checkIfSingerIsLikedUseCaseProvider.get(), likeSmartUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get(), dislikeSmartUseCaseProvider.get(), getSongMoreItemsUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, for places that need a Factory object rather
   * than a view model.
   */
  public static SingerViewModel_Factory create(
      Provider<GetSingerDataUseCase> getSingerDataUseCaseProvider,
      Provider<CheckIfSingerIsLikedUseCase> checkIfSingerIsLikedUseCaseProvider,
      Provider<LikeSmartUseCase> likeSmartUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider,
      Provider<GetSongMoreItemsUseCase> getSongMoreItemsUseCaseProvider) {
    return new SingerViewModel_Factory(getSingerDataUseCaseProvider, checkIfSingerIsLikedUseCaseProvider, likeSmartUseCaseProvider, getUserFromDatabaseUseCaseProvider, dislikeSmartUseCaseProvider, getSongMoreItemsUseCaseProvider);
  }

  /**
   * Lets callers that already hold all six use cases build the view model directly, bypassing the
   * providers. No null checks are made on the arguments here.
   */
  public static SingerViewModel newInstance(GetSingerDataUseCase getSingerDataUseCase,
      CheckIfSingerIsLikedUseCase checkIfSingerIsLikedUseCase, LikeSmartUseCase likeSmartUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      DislikeSmartUseCase dislikeSmartUseCase,
      GetSongMoreItemsUseCase getSongMoreItemsUseCase) {
    return new SingerViewModel(getSingerDataUseCase, checkIfSingerIsLikedUseCase, likeSmartUseCase, getUserFromDatabaseUseCase, dislikeSmartUseCase, getSongMoreItemsUseCase);
  }
}
