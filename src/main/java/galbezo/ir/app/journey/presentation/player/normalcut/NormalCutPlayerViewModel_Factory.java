/*
 * Builds NormalCutPlayerViewModel for the Dagger graph from seven use-case providers. The
 * constructor or create stores the providers. get then resolves each provider and hands the
 * results to newInstance, which calls the view model's constructor. get asks every provider again
 * on each call, so each call yields a new view model. Whether the use cases inside it are shared
 * depends only on how their providers are scoped. newInstance can also be called directly with
 * ready use cases, which skips the providers entirely.
 */
package galbezo.ir.app.journey.presentation.player.normalcut;

import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.GetSmartToneShareLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.LikeSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DislikeSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.user.isactivated.CheckIfSongCutIsActivatedUseCase;
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfSongCutIsLikedUseCase;
import galbezo.ir.app.journey.domain.usecase.user.price.GetNormalAllMonthPriceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NormalCutPlayerViewModel_Factory implements Factory<NormalCutPlayerViewModel> {
  /**
   * The seven provider fields are set once in the constructor and only read in get. None is
   * checked for null here, so a null provider fails only when get dereferences it.
   */
  private final Provider<LikeSmartUseCase> likeSmartUseCaseProvider;

  private final Provider<DislikeSmartUseCase> disLikeSmartUseCaseProvider;

  private final Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider;

  private final Provider<CheckIfSongCutIsLikedUseCase> checkIfSongCutIsLikedUseCaseProvider;

  private final Provider<CheckIfSongCutIsActivatedUseCase> checkIfSongCutIsActivatedUseCaseProvider;

  private final Provider<GetSmartToneShareLinkUseCase> getSmartToneShareLinkUseCaseProvider;

  private final Provider<GetNormalAllMonthPriceUseCase> getNormalAllMonthPriceUseCaseProvider;

  /**
   * Takes the providers in the same order as the view model's constructor parameters; create
   * forwards to it unchanged.
   */
  public NormalCutPlayerViewModel_Factory(
      Provider<LikeSmartUseCase> likeSmartUseCaseProvider,
      Provider<DislikeSmartUseCase> disLikeSmartUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
      Provider<CheckIfSongCutIsLikedUseCase> checkIfSongCutIsLikedUseCaseProvider,
      Provider<CheckIfSongCutIsActivatedUseCase> checkIfSongCutIsActivatedUseCaseProvider,
      Provider<GetSmartToneShareLinkUseCase> getSmartToneShareLinkUseCaseProvider,
      Provider<GetNormalAllMonthPriceUseCase> getNormalAllMonthPriceUseCaseProvider) {
    this.likeSmartUseCaseProvider = likeSmartUseCaseProvider;
    this.disLikeSmartUseCaseProvider = disLikeSmartUseCaseProvider;
    this.getSongCutDetailsUseCaseProvider = getSongCutDetailsUseCaseProvider;
    this.checkIfSongCutIsLikedUseCaseProvider = checkIfSongCutIsLikedUseCaseProvider;
    this.checkIfSongCutIsActivatedUseCaseProvider = checkIfSongCutIsActivatedUseCaseProvider;
    this.getSmartToneShareLinkUseCaseProvider = getSmartToneShareLinkUseCaseProvider;
    this.getNormalAllMonthPriceUseCaseProvider = getNormalAllMonthPriceUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved from the like use
   * case first to the all-month price use case last. If any provider throws, creation stops before
   * the view model is built.
   */
  @Override
  public NormalCutPlayerViewModel get() {
    return newInstance(likeSmartUseCaseProvider.get(), disLikeSmartUseCaseProvider.get(), getSongCutDetailsUseCaseProvider.get(), checkIfSongCutIsLikedUseCaseProvider.get(), checkIfSongCutIsActivatedUseCaseProvider.get(), getSmartToneShareLinkUseCaseProvider.get(), getNormalAllMonthPriceUseCaseProvider.get());
  }

  /**
   * Keeps no cached instance, so each call wraps the given providers in a new factory.
   */
  public static NormalCutPlayerViewModel_Factory create(
      Provider<LikeSmartUseCase> likeSmartUseCaseProvider,
      Provider<DislikeSmartUseCase> disLikeSmartUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
      Provider<CheckIfSongCutIsLikedUseCase> checkIfSongCutIsLikedUseCaseProvider,
      Provider<CheckIfSongCutIsActivatedUseCase> checkIfSongCutIsActivatedUseCaseProvider,
      Provider<GetSmartToneShareLinkUseCase> getSmartToneShareLinkUseCaseProvider,
      Provider<GetNormalAllMonthPriceUseCase> getNormalAllMonthPriceUseCaseProvider) {
    return new NormalCutPlayerViewModel_Factory(likeSmartUseCaseProvider, disLikeSmartUseCaseProvider, getSongCutDetailsUseCaseProvider, checkIfSongCutIsLikedUseCaseProvider, checkIfSongCutIsActivatedUseCaseProvider, getSmartToneShareLinkUseCaseProvider, getNormalAllMonthPriceUseCaseProvider);
  }

  /**
   * Passes the use cases straight to the view model constructor in parameter order. All seven
   * parameter types differ, so swapping two arguments would not compile.
   */
  public static NormalCutPlayerViewModel newInstance(LikeSmartUseCase likeSmartUseCase,
      DislikeSmartUseCase disLikeSmartUseCase, GetSongCutDetailsUseCase getSongCutDetailsUseCase,
      CheckIfSongCutIsLikedUseCase checkIfSongCutIsLikedUseCase,
      CheckIfSongCutIsActivatedUseCase checkIfSongCutIsActivatedUseCase,
      GetSmartToneShareLinkUseCase getSmartToneShareLinkUseCase,
      GetNormalAllMonthPriceUseCase getNormalAllMonthPriceUseCase) {
    return new NormalCutPlayerViewModel(likeSmartUseCase, disLikeSmartUseCase, getSongCutDetailsUseCase, checkIfSongCutIsLikedUseCase, checkIfSongCutIsActivatedUseCase, getSmartToneShareLinkUseCase, getNormalAllMonthPriceUseCase);
  }
}
