/*
 * Builds SongCutPlayerViewModel for the Dagger graph from six use-case providers. The constructor
 * or create stores them. get resolves each one and passes the results to newInstance, which calls
 * the view model's constructor. Each call to get asks every provider again, so each call yields a
 * new view model. Whether the use cases inside it are shared depends on how their providers are
 * scoped.
 */
package galbezo.ir.app.journey.presentation.player.songcutplayer;

import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.GetSmartToneShareLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.LikeSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DislikeSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.user.isactivated.CheckIfSongCutIsActivatedUseCase;
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfSongCutIsLikedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongCutPlayerViewModel_Factory implements Factory<SongCutPlayerViewModel> {
  /**
   * Set once in the constructor and read only in get. A null provider is not rejected here and
   * fails only when get dereferences it.
   */
  private final Provider<LikeSmartUseCase> likeSmartUseCaseProvider;

  private final Provider<DislikeSmartUseCase> disLikeSmartUseCaseProvider;

  private final Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider;

  private final Provider<CheckIfSongCutIsLikedUseCase> checkIfSongCutIsLikedUseCaseProvider;

  private final Provider<CheckIfSongCutIsActivatedUseCase> checkIfSongCutIsActivatedUseCaseProvider;

  private final Provider<GetSmartToneShareLinkUseCase> getSmartToneShareLinkUseCaseProvider;

  /**
   * The parameters follow the view model's constructor order; create forwards to this constructor
   * unchanged.
   */
  public SongCutPlayerViewModel_Factory(Provider<LikeSmartUseCase> likeSmartUseCaseProvider,
      Provider<DislikeSmartUseCase> disLikeSmartUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
      Provider<CheckIfSongCutIsLikedUseCase> checkIfSongCutIsLikedUseCaseProvider,
      Provider<CheckIfSongCutIsActivatedUseCase> checkIfSongCutIsActivatedUseCaseProvider,
      Provider<GetSmartToneShareLinkUseCase> getSmartToneShareLinkUseCaseProvider) {
    this.likeSmartUseCaseProvider = likeSmartUseCaseProvider;
    this.disLikeSmartUseCaseProvider = disLikeSmartUseCaseProvider;
    this.getSongCutDetailsUseCaseProvider = getSongCutDetailsUseCaseProvider;
    this.checkIfSongCutIsLikedUseCaseProvider = checkIfSongCutIsLikedUseCaseProvider;
    this.checkIfSongCutIsActivatedUseCaseProvider = checkIfSongCutIsActivatedUseCaseProvider;
    this.getSmartToneShareLinkUseCaseProvider = getSmartToneShareLinkUseCaseProvider;
  }

  /**
   * The providers are resolved left to right, from the like use case first to the share-link use
   * case last. If one throws, no view model is built.
   */
  @Override
  public SongCutPlayerViewModel get() {
    return newInstance(likeSmartUseCaseProvider.get(), disLikeSmartUseCaseProvider.get(), getSongCutDetailsUseCaseProvider.get(), checkIfSongCutIsLikedUseCaseProvider.get(), checkIfSongCutIsActivatedUseCaseProvider.get(), getSmartToneShareLinkUseCaseProvider.get());
  }

  /**
   * Keeps no cached factory, so each call wraps the providers in a new one.
   */
  public static SongCutPlayerViewModel_Factory create(
      Provider<LikeSmartUseCase> likeSmartUseCaseProvider,
      Provider<DislikeSmartUseCase> disLikeSmartUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
      Provider<CheckIfSongCutIsLikedUseCase> checkIfSongCutIsLikedUseCaseProvider,
      Provider<CheckIfSongCutIsActivatedUseCase> checkIfSongCutIsActivatedUseCaseProvider,
      Provider<GetSmartToneShareLinkUseCase> getSmartToneShareLinkUseCaseProvider) {
    return new SongCutPlayerViewModel_Factory(likeSmartUseCaseProvider, disLikeSmartUseCaseProvider, getSongCutDetailsUseCaseProvider, checkIfSongCutIsLikedUseCaseProvider, checkIfSongCutIsActivatedUseCaseProvider, getSmartToneShareLinkUseCaseProvider);
  }

  /**
   * Hands the six use cases to the view model constructor in parameter order. Every parameter type
   * differs, so swapping two arguments would not compile.
   */
  public static SongCutPlayerViewModel newInstance(LikeSmartUseCase likeSmartUseCase,
      DislikeSmartUseCase disLikeSmartUseCase, GetSongCutDetailsUseCase getSongCutDetailsUseCase,
      CheckIfSongCutIsLikedUseCase checkIfSongCutIsLikedUseCase,
      CheckIfSongCutIsActivatedUseCase checkIfSongCutIsActivatedUseCase,
      GetSmartToneShareLinkUseCase getSmartToneShareLinkUseCase) {
    return new SongCutPlayerViewModel(likeSmartUseCase, disLikeSmartUseCase, getSongCutDetailsUseCase, checkIfSongCutIsLikedUseCase, checkIfSongCutIsActivatedUseCase, getSmartToneShareLinkUseCase);
  }
}
