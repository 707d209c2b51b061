/*
 * Builds PlaylistSongsViewModel objects for Dagger from five use-case providers that are stored at
 * construction. Each get call asks every provider for a value, in the order of the view model's
 * constructor parameters, and passes the values to newInstance, which calls that constructor
 * directly. create is the static way to wrap a set of providers in a factory, and newInstance
 * serves callers that already hold the five use cases.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.playlistsongs;

import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartPlayLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeSongUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DeleteSongFromPlaylistUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistSongsViewModel_Factory implements Factory<PlaylistSongsViewModel> {
  /**
   * The providers are kept unresolved so that no use case is obtained until get runs.
   */
  private final Provider<GetSmartPlayLinkUseCase> getSmartPlayLinkUseCaseProvider;

  private final Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider;

  private final Provider<SubscribeSongUseCase> subscribeSongUseCaseProvider;

  private final Provider<GetPlaylistDetailUseCase> getPlaylistDetailUseCaseProvider;

  private final Provider<DeleteSongFromPlaylistUseCase> deleteSongFromPlaylistUseCaseProvider;

  public PlaylistSongsViewModel_Factory(
      Provider<GetSmartPlayLinkUseCase> getSmartPlayLinkUseCaseProvider,
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<SubscribeSongUseCase> subscribeSongUseCaseProvider,
      Provider<GetPlaylistDetailUseCase> getPlaylistDetailUseCaseProvider,
      Provider<DeleteSongFromPlaylistUseCase> deleteSongFromPlaylistUseCaseProvider) {
    this.getSmartPlayLinkUseCaseProvider = getSmartPlayLinkUseCaseProvider;
    this.getActivePackageUseCaseProvider = getActivePackageUseCaseProvider;
    this.subscribeSongUseCaseProvider = subscribeSongUseCaseProvider;
    this.getPlaylistDetailUseCaseProvider = getPlaylistDetailUseCaseProvider;
    this.deleteSongFromPlaylistUseCaseProvider = deleteSongFromPlaylistUseCaseProvider;
  }

  @Override
  public PlaylistSongsViewModel get() {
    // The providers are resolved on every call rather than once in the constructor, so whether two
    // view models share a use case depends only on each provider. All five argument types differ,
    // so swapping two arguments fails to compile instead of wiring the wrong use case.
    return newInstance(getSmartPlayLinkUseCaseProvider.get(), getActivePackageUseCaseProvider.get(), subscribeSongUseCaseProvider.get(), getPlaylistDetailUseCaseProvider.get(), deleteSongFromPlaylistUseCaseProvider.get());
  }

  public static PlaylistSongsViewModel_Factory create(
      Provider<GetSmartPlayLinkUseCase> getSmartPlayLinkUseCaseProvider,
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<SubscribeSongUseCase> subscribeSongUseCaseProvider,
      Provider<GetPlaylistDetailUseCase> getPlaylistDetailUseCaseProvider,
      Provider<DeleteSongFromPlaylistUseCase> deleteSongFromPlaylistUseCaseProvider) {
    // Does the same as the public constructor; it only keeps the providers and resolves none of
    // them.
    return new PlaylistSongsViewModel_Factory(getSmartPlayLinkUseCaseProvider, getActivePackageUseCaseProvider, subscribeSongUseCaseProvider, getPlaylistDetailUseCaseProvider, deleteSongFromPlaylistUseCaseProvider);
  }

  public static PlaylistSongsViewModel newInstance(GetSmartPlayLinkUseCase getSmartPlayLinkUseCase,
      GetActivePackageUseCase getActivePackageUseCase,
      SubscribeSongUseCase subscribeSongUseCase, GetPlaylistDetailUseCase getPlaylistDetailUseCase,
      DeleteSongFromPlaylistUseCase deleteSongFromPlaylistUseCase) {
    // Performs no null checks of its own; any such check would come from the view model
    // constructor.
    return new PlaylistSongsViewModel(getSmartPlayLinkUseCase, getActivePackageUseCase, subscribeSongUseCase, getPlaylistDetailUseCase, deleteSongFromPlaylistUseCase);
  }
}
