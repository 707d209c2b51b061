/*
 * Builds SongListOfAlbumViewModel instances from four use-case providers. Construction only stores
 * the providers. Each get call resolves all four providers and passes the values to newInstance,
 * which calls the view model constructor, so every get returns a new view model, while each
 * provider controls whether its use case is shared.
 */
package galbezo.ir.app.journey.presentation.songlist;

import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetAlbumSongsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetSongMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongListOfAlbumViewModel_Factory implements Factory<SongListOfAlbumViewModel> {
  /**
   * The factory keeps providers instead of values, so use cases are resolved only when get runs.
   */
  private final Provider<GetSongMoreItemsUseCase> getSongMoreItemsUseCaseProvider;

  private final Provider<GetAlbumSongsUseCase> getAlbumSongsUseCaseProvider;

  private final Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  public SongListOfAlbumViewModel_Factory(
      Provider<GetSongMoreItemsUseCase> getSongMoreItemsUseCaseProvider,
      Provider<GetAlbumSongsUseCase> getAlbumSongsUseCaseProvider,
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    this.getSongMoreItemsUseCaseProvider = getSongMoreItemsUseCaseProvider;
    this.getAlbumSongsUseCaseProvider = getAlbumSongsUseCaseProvider;
    this.getActivePackageUseCaseProvider = getActivePackageUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
  }

  @Override
  public SongListOfAlbumViewModel get() {
    // The order is song more-items, album songs, active package, then user from database, and it
    // must match the SongListOfAlbumViewModel constructor.
    return newInstance(getSongMoreItemsUseCaseProvider.get(), getAlbumSongsUseCaseProvider.get(), getActivePackageUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get());
  }

  public static SongListOfAlbumViewModel_Factory create(
      Provider<GetSongMoreItemsUseCase> getSongMoreItemsUseCaseProvider,
      Provider<GetAlbumSongsUseCase> getAlbumSongsUseCaseProvider,
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    // This is equivalent to the constructor and does no validation, so a null provider fails only
    // when get calls it.
    return new SongListOfAlbumViewModel_Factory(getSongMoreItemsUseCaseProvider, getAlbumSongsUseCaseProvider, getActivePackageUseCaseProvider, getUserFromDatabaseUseCaseProvider);
  }

  public static SongListOfAlbumViewModel newInstance(
      GetSongMoreItemsUseCase getSongMoreItemsUseCase,
      GetAlbumSongsUseCase getAlbumSongsUseCase,
      GetActivePackageUseCase getActivePackageUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase) {
    // Builds the view model from ready instances without providers, and its parameter list must
    // track the view model constructor.
    return new SongListOfAlbumViewModel(getSongMoreItemsUseCase, getAlbumSongsUseCase, getActivePackageUseCase, getUserFromDatabaseUseCase);
  }
}
