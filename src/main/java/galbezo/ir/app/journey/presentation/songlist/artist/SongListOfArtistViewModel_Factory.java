/*
 * Builds SongListOfArtistViewModel objects for Dagger from five use-case providers. The providers
 * are stored at construction, and no provider is queried until get() runs. On each get() call,
 * every provider is asked for a value, and the five results pass through newInstance into the view
 * model constructor in a fixed order. create() is a static wrapper around the constructor, and
 * newInstance() builds the view model from instances the caller already holds.
 */
package galbezo.ir.app.journey.presentation.songlist.artist;

import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetSongMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetSongsOfArtistSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;
import galbezo.ir.app.journey.domain.usecase.video.GetArtistVideosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongListOfArtistViewModel_Factory implements Factory<SongListOfArtistViewModel> {
  /**
   * Stored unresolved, so whatever scope the provider has decides whether later get() calls share
   * one use case or receive new ones.
   */
  private final Provider<GetSongsOfArtistSmartUseCase> getSongsOfArtistSmartUseCaseProvider;

  private final Provider<GetSongMoreItemsUseCase> getSongMoreItemsUseCaseProvider;

  private final Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetArtistVideosUseCase> getArtistVideosUseCaseProvider;

  public SongListOfArtistViewModel_Factory(
      Provider<GetSongsOfArtistSmartUseCase> getSongsOfArtistSmartUseCaseProvider,
      Provider<GetSongMoreItemsUseCase> getSongMoreItemsUseCaseProvider,
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetArtistVideosUseCase> getArtistVideosUseCaseProvider) {
    this.getSongsOfArtistSmartUseCaseProvider = getSongsOfArtistSmartUseCaseProvider;
    this.getSongMoreItemsUseCaseProvider = getSongMoreItemsUseCaseProvider;
    this.getActivePackageUseCaseProvider = getActivePackageUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getArtistVideosUseCaseProvider = getArtistVideosUseCaseProvider;
  }

  @Override
  public SongListOfArtistViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, and the
    // results must line up with newInstance's parameter order.
    return newInstance(getSongsOfArtistSmartUseCaseProvider.get(), getSongMoreItemsUseCaseProvider.get(), getActivePackageUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get(), getArtistVideosUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here, unlike the key-string factories
   * that use a shared instance.
   */
  public static SongListOfArtistViewModel_Factory create(
      Provider<GetSongsOfArtistSmartUseCase> getSongsOfArtistSmartUseCaseProvider,
      Provider<GetSongMoreItemsUseCase> getSongMoreItemsUseCaseProvider,
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetArtistVideosUseCase> getArtistVideosUseCaseProvider) {
    return new SongListOfArtistViewModel_Factory(getSongsOfArtistSmartUseCaseProvider, getSongMoreItemsUseCaseProvider, getActivePackageUseCaseProvider, getUserFromDatabaseUseCaseProvider, getArtistVideosUseCaseProvider);
  }

  /**
   * Mirrors the view model constructor parameter for parameter; if that constructor changes, this
   * method, get(), and the fields must change with it.
   */
  public static SongListOfArtistViewModel newInstance(
      GetSongsOfArtistSmartUseCase getSongsOfArtistSmartUseCase,
      GetSongMoreItemsUseCase getSongMoreItemsUseCase,
      GetActivePackageUseCase getActivePackageUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetArtistVideosUseCase getArtistVideosUseCase) {
    return new SongListOfArtistViewModel(getSongsOfArtistSmartUseCase, getSongMoreItemsUseCase, getActivePackageUseCase, getUserFromDatabaseUseCase, getArtistVideosUseCase);
  }
}
