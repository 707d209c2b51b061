/*
 * Builds VideoDetailViewModel instances for Dagger's graph from four video use-case providers:
 * detail, stream link, like and dislike. The constructor or create() stores the providers. get()
 * reads each provider once per call and passes the results, in that order, to newInstance, which
 * calls the view model's constructor. newInstance can also be used directly with ready use cases.
 */
package galbezo.ir.app.journey.presentation.video.detail;

import galbezo.ir.app.journey.domain.usecase.video.DisLikeVideoUseCase;
import galbezo.ir.app.journey.domain.usecase.video.GetVideoDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.video.GetVideoStreamLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.video.LikeVideoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailViewModel_Factory implements Factory<VideoDetailViewModel> {
  private final Provider<GetVideoDetailUseCase> videoDetailUseCaseProvider;

  private final Provider<GetVideoStreamLinkUseCase> getVideoStreamLinkUseCaseProvider;

  private final Provider<LikeVideoUseCase> likeVideoUseCaseProvider;

  private final Provider<DisLikeVideoUseCase> disLikeVideoUseCaseProvider;

  public VideoDetailViewModel_Factory(
      Provider<GetVideoDetailUseCase> videoDetailUseCaseProvider,
      Provider<GetVideoStreamLinkUseCase> getVideoStreamLinkUseCaseProvider,
      Provider<LikeVideoUseCase> likeVideoUseCaseProvider,
      Provider<DisLikeVideoUseCase> disLikeVideoUseCaseProvider) {
    // Storing a provider does not obtain a use case; that happens only inside get().
    this.videoDetailUseCaseProvider = videoDetailUseCaseProvider;
    this.getVideoStreamLinkUseCaseProvider = getVideoStreamLinkUseCaseProvider;
    this.likeVideoUseCaseProvider = likeVideoUseCaseProvider;
    this.disLikeVideoUseCaseProvider = disLikeVideoUseCaseProvider;
  }

  @Override
  public VideoDetailViewModel get() {
    // A fresh read of all four providers on each call means two view models may or may not share a
    // use case, depending on how each provider is scoped. The order must match the constructor's
    // parameters.
    return newInstance(videoDetailUseCaseProvider.get(), getVideoStreamLinkUseCaseProvider.get(), likeVideoUseCaseProvider.get(), disLikeVideoUseCaseProvider.get());
  }

  public static VideoDetailViewModel_Factory create(
      Provider<GetVideoDetailUseCase> videoDetailUseCaseProvider,
      Provider<GetVideoStreamLinkUseCase> getVideoStreamLinkUseCaseProvider,
      Provider<LikeVideoUseCase> likeVideoUseCaseProvider,
      Provider<DisLikeVideoUseCase> disLikeVideoUseCaseProvider) {
    // Equivalent to the constructor, with no caching of the factory itself.
    return new VideoDetailViewModel_Factory(videoDetailUseCaseProvider, getVideoStreamLinkUseCaseProvider, likeVideoUseCaseProvider, disLikeVideoUseCaseProvider);
  }

  public static VideoDetailViewModel newInstance(GetVideoDetailUseCase videoDetailUseCase,
      GetVideoStreamLinkUseCase getVideoStreamLinkUseCase, LikeVideoUseCase likeVideoUseCase,
      DisLikeVideoUseCase disLikeVideoUseCase) {
    // A direct constructor call that bypasses the providers.
    return new VideoDetailViewModel(videoDetailUseCase, getVideoStreamLinkUseCase, likeVideoUseCase, disLikeVideoUseCase);
  }
}
