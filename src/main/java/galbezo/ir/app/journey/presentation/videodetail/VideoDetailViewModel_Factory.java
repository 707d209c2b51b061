/*
 * Builds VideoDetailViewModel instances for Dagger from nine use-case providers. The providers are
 * stored once at construction. Each get call asks every provider for a value and hands the nine
 * results to newInstance, which calls the view model constructor with them in the same order.
 * create is the static way to build the factory. newInstance also serves callers that already hold
 * the use cases and need no provider lookup.
 */
package galbezo.ir.app.journey.presentation.videodetail;

import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfVideoIsLikedUseCase;
import galbezo.ir.app.journey.domain.usecase.video.DisLikeVideoUseCase;
import galbezo.ir.app.journey.domain.usecase.video.GetNextVideosUseCase;
import galbezo.ir.app.journey.domain.usecase.video.GetRelatedVideosUseCase;
import galbezo.ir.app.journey.domain.usecase.video.GetVideoDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.video.GetVideoMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.video.GetVideoStreamLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.video.LikeVideoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here, so whether two view models share a use case depends only on what each
 * provider returns.
 */
public final class VideoDetailViewModel_Factory implements Factory<VideoDetailViewModel> {
  /**
   * One provider per view model constructor parameter, listed in that constructor's parameter
   * order.
   */
  private final Provider<GetVideoDetailUseCase> videoDetailUseCaseProvider;

  private final Provider<GetRelatedVideosUseCase> getRelatedVideosUseCaseProvider;

  private final Provider<GetNextVideosUseCase> getNextVideosUseCaseProvider;

  private final Provider<GetVideoMoreItemsUseCase> getVideoMoreItemsUseCaseProvider;

  private final Provider<GetVideoStreamLinkUseCase> getVideoStreamLinkUseCaseProvider;

  private final Provider<CheckIfVideoIsLikedUseCase> checkIfVideoIsLikedUseCaseProvider;

  private final Provider<LikeVideoUseCase> likeVideoUseCaseProvider;

  private final Provider<DisLikeVideoUseCase> disLikeVideoUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  /**
   * Only stores the providers; no use case is requested until get runs, so building the factory
   * triggers no use-case construction.
   */
  public VideoDetailViewModel_Factory(Provider<GetVideoDetailUseCase> videoDetailUseCaseProvider,
      Provider<GetRelatedVideosUseCase> getRelatedVideosUseCaseProvider,
      Provider<GetNextVideosUseCase> getNextVideosUseCaseProvider,
      Provider<GetVideoMoreItemsUseCase> getVideoMoreItemsUseCaseProvider,
      Provider<GetVideoStreamLinkUseCase> getVideoStreamLinkUseCaseProvider,
      Provider<CheckIfVideoIsLikedUseCase> checkIfVideoIsLikedUseCaseProvider,
      Provider<LikeVideoUseCase> likeVideoUseCaseProvider,
      Provider<DisLikeVideoUseCase> disLikeVideoUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    this.videoDetailUseCaseProvider = videoDetailUseCaseProvider;
    this.getRelatedVideosUseCaseProvider = getRelatedVideosUseCaseProvider;
    this.getNextVideosUseCaseProvider = getNextVideosUseCaseProvider;
    this.getVideoMoreItemsUseCaseProvider = getVideoMoreItemsUseCaseProvider;
    this.getVideoStreamLinkUseCaseProvider = getVideoStreamLinkUseCaseProvider;
    this.checkIfVideoIsLikedUseCaseProvider = checkIfVideoIsLikedUseCaseProvider;
    this.likeVideoUseCaseProvider = likeVideoUseCaseProvider;
    this.disLikeVideoUseCaseProvider = disLikeVideoUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
  }

  @Override
  public VideoDetailViewModel get() {
    // Calls all nine providers on every invocation, in field order, so each call yields a new view
    // model wired with whatever instances the providers return at that moment.
    return newInstance(videoDetailUseCaseProvider.get(), getRelatedVideosUseCaseProvider.get(), getNextVideosUseCaseProvider.get(), getVideoMoreItemsUseCaseProvider.get(), getVideoStreamLinkUseCaseProvider.get(), checkIfVideoIsLikedUseCaseProvider.get(), likeVideoUseCaseProvider.get(), disLikeVideoUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on each call rather than a
   * shared one.
   */
  public static VideoDetailViewModel_Factory create(
      Provider<GetVideoDetailUseCase> videoDetailUseCaseProvider,
      Provider<GetRelatedVideosUseCase> getRelatedVideosUseCaseProvider,
      Provider<GetNextVideosUseCase> getNextVideosUseCaseProvider,
      Provider<GetVideoMoreItemsUseCase> getVideoMoreItemsUseCaseProvider,
      Provider<GetVideoStreamLinkUseCase> getVideoStreamLinkUseCaseProvider,
      Provider<CheckIfVideoIsLikedUseCase> checkIfVideoIsLikedUseCaseProvider,
      Provider<LikeVideoUseCase> likeVideoUseCaseProvider,
      Provider<DisLikeVideoUseCase> disLikeVideoUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    return new VideoDetailViewModel_Factory(videoDetailUseCaseProvider, getRelatedVideosUseCaseProvider, getNextVideosUseCaseProvider, getVideoMoreItemsUseCaseProvider, getVideoStreamLinkUseCaseProvider, checkIfVideoIsLikedUseCaseProvider, likeVideoUseCaseProvider, disLikeVideoUseCaseProvider, getUserFromDatabaseUseCaseProvider);
  }

  /**
   * Skips the providers entirely: the given use cases go unchanged into the view model
   * constructor, which is also the path get takes after resolving them.
   */
  public static VideoDetailViewModel newInstance(GetVideoDetailUseCase videoDetailUseCase,
      GetRelatedVideosUseCase getRelatedVideosUseCase,
      GetNextVideosUseCase getNextVideosUseCase,
      GetVideoMoreItemsUseCase getVideoMoreItemsUseCase,
      GetVideoStreamLinkUseCase getVideoStreamLinkUseCase,
      CheckIfVideoIsLikedUseCase checkIfVideoIsLikedUseCase, LikeVideoUseCase likeVideoUseCase,
      DisLikeVideoUseCase disLikeVideoUseCase, GetUserFromDatabaseUseCase getUserFromDatabaseUseCase) {
    // Arguments are forwarded as received, so a null use case reaches the view model constructor
    // without any check in this class.
    return new VideoDetailViewModel(videoDetailUseCase, getRelatedVideosUseCase, getNextVideosUseCase, getVideoMoreItemsUseCase, getVideoStreamLinkUseCase, checkIfVideoIsLikedUseCase, likeVideoUseCase, disLikeVideoUseCase, getUserFromDatabaseUseCase);
  }
}
