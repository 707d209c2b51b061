/*
 * Builds VideoListViewModel instances for Dagger's graph from three providers: the stored user, an
 * artist's videos, and further video items. The providers are kept from the constructor or
 * create(). get() pulls one value from each provider per call and passes the three to newInstance,
 * which calls the view model's constructor. Callers holding the use cases already can call
 * newInstance without providers.
 */
package galbezo.ir.app.journey.presentation.videolist;

import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;
import galbezo.ir.app.journey.domain.usecase.video.GetArtistVideosUseCase;
import galbezo.ir.app.journey.domain.usecase.video.GetVideoMoreItemsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListViewModel_Factory implements Factory<VideoListViewModel> {
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetArtistVideosUseCase> getArtistVideosUseCaseProvider;

  private final Provider<GetVideoMoreItemsUseCase> getVideoMoreItemsUseCaseProvider;

  public VideoListViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetArtistVideosUseCase> getArtistVideosUseCaseProvider,
      Provider<GetVideoMoreItemsUseCase> getVideoMoreItemsUseCaseProvider) {
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getArtistVideosUseCaseProvider = getArtistVideosUseCaseProvider;
    this.getVideoMoreItemsUseCaseProvider = getVideoMoreItemsUseCaseProvider;
  }

  @Override
  public VideoListViewModel get() {
    // Providers are queried on every call, not cached, and the argument order must match
    // VideoListViewModel's constructor.
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), getArtistVideosUseCaseProvider.get(), getVideoMoreItemsUseCaseProvider.get());
  }

  public static VideoListViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetArtistVideosUseCase> getArtistVideosUseCaseProvider,
      Provider<GetVideoMoreItemsUseCase> getVideoMoreItemsUseCaseProvider) {
    // Same as the constructor, with no shared or cached factory.
    return new VideoListViewModel_Factory(getUserFromDatabaseUseCaseProvider, getArtistVideosUseCaseProvider, getVideoMoreItemsUseCaseProvider);
  }

  public static VideoListViewModel newInstance(GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetArtistVideosUseCase getArtistVideosUseCase,
      GetVideoMoreItemsUseCase getVideoMoreItemsUseCase) {
    return new VideoListViewModel(getUserFromDatabaseUseCase, getArtistVideosUseCase, getVideoMoreItemsUseCase);
  }
}
