/*
 * Builds NormalPlayerViewModel instances from six use cases, covering share links, track detail,
 * liked and activated checks, and like and dislike actions. The factory keeps one provider per use
 * case. get pulls a value from each provider and passes all six to newInstance, which calls the
 * view model constructor. The public constructor and create are two equivalent ways to obtain a
 * factory, and neither shares instances the way the no-dependency factories do.
 */
package galbezo.ir.app.journey.presentation.player.normal;

import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.DisLikeNormalUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.GetNormalToneShareLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.LikeNormalUseCase;
import galbezo.ir.app.journey.domain.usecase.user.isactivated.CheckIfTrackIsActivatedUseCase;
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfTrackIsLikedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NormalPlayerViewModel_Factory implements Factory<NormalPlayerViewModel> {
  /**
   * Each field holds the provider for one constructor argument. The six fields follow the
   * parameter order of the view model constructor.
   */
  private final Provider<GetNormalToneShareLinkUseCase> getNormalToneShareLinkUseCaseProvider;

  private final Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider;

  private final Provider<CheckIfTrackIsLikedUseCase> checkIfTrackIsLikedUseCaseProvider;

  private final Provider<CheckIfTrackIsActivatedUseCase> checkIfTrackIsActivatedUseCaseProvider;

  private final Provider<LikeNormalUseCase> likeNormalUseCaseProvider;

  private final Provider<DisLikeNormalUseCase> disLikeNormalUseCaseProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no use case is obtained
   * until get runs.
   */
  public NormalPlayerViewModel_Factory(
      Provider<GetNormalToneShareLinkUseCase> getNormalToneShareLinkUseCaseProvider,
      Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider,
      Provider<CheckIfTrackIsLikedUseCase> checkIfTrackIsLikedUseCaseProvider,
      Provider<CheckIfTrackIsActivatedUseCase> checkIfTrackIsActivatedUseCaseProvider,
      Provider<LikeNormalUseCase> likeNormalUseCaseProvider,
      Provider<DisLikeNormalUseCase> disLikeNormalUseCaseProvider) {
    this.getNormalToneShareLinkUseCaseProvider = getNormalToneShareLinkUseCaseProvider;
    this.getTrackDetailUseCaseProvider = getTrackDetailUseCaseProvider;
    this.checkIfTrackIsLikedUseCaseProvider = checkIfTrackIsLikedUseCaseProvider;
    this.checkIfTrackIsActivatedUseCaseProvider = checkIfTrackIsActivatedUseCaseProvider;
    this.likeNormalUseCaseProvider = likeNormalUseCaseProvider;
    this.disLikeNormalUseCaseProvider = disLikeNormalUseCaseProvider;
  }

  @Override
  public NormalPlayerViewModel get() {
    // Calls all six providers on every get, from left to right in argument order. If any provider
    // throws, construction stops before a view model exists, and providers later in the list are
    // not called.
    return newInstance(getNormalToneShareLinkUseCaseProvider.get(), getTrackDetailUseCaseProvider.get(), checkIfTrackIsLikedUseCaseProvider.get(), checkIfTrackIsActivatedUseCaseProvider.get(), likeNormalUseCaseProvider.get(), disLikeNormalUseCaseProvider.get());
  }

  /**
   * A static counterpart to the constructor with the same parameter order. It builds a new factory
   * on each call rather than returning a shared one.
   */
  public static NormalPlayerViewModel_Factory create(
      Provider<GetNormalToneShareLinkUseCase> getNormalToneShareLinkUseCaseProvider,
      Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider,
      Provider<CheckIfTrackIsLikedUseCase> checkIfTrackIsLikedUseCaseProvider,
      Provider<CheckIfTrackIsActivatedUseCase> checkIfTrackIsActivatedUseCaseProvider,
      Provider<LikeNormalUseCase> likeNormalUseCaseProvider,
      Provider<DisLikeNormalUseCase> disLikeNormalUseCaseProvider) {
    return new NormalPlayerViewModel_Factory(getNormalToneShareLinkUseCaseProvider, getTrackDetailUseCaseProvider, checkIfTrackIsLikedUseCaseProvider, checkIfTrackIsActivatedUseCaseProvider, likeNormalUseCaseProvider, disLikeNormalUseCaseProvider);
  }

  /**
   * Takes use cases that are already built and passes them straight to the constructor, for
   * callers that do not go through providers.
   */
  public static NormalPlayerViewModel newInstance(
      GetNormalToneShareLinkUseCase getNormalToneShareLinkUseCase,
      GetTrackDetailUseCase getTrackDetailUseCase,
      CheckIfTrackIsLikedUseCase checkIfTrackIsLikedUseCase,
      CheckIfTrackIsActivatedUseCase checkIfTrackIsActivatedUseCase,
      LikeNormalUseCase likeNormalUseCase, DisLikeNormalUseCase disLikeNormalUseCase) {
    return new NormalPlayerViewModel(getNormalToneShareLinkUseCase, getTrackDetailUseCase, checkIfTrackIsLikedUseCase, checkIfTrackIsActivatedUseCase, likeNormalUseCase, disLikeNormalUseCase);
  }
}
