/*
 * Builds CutListViewModel instances for Dagger from four providers: the artist cut list, album cut
 * list, more-items and database user use cases. The constructor only stores the providers. Each
 * get() call asks every provider once and forwards the four results to newInstance, which calls
 * the view model constructor in the same fixed order. create() is the static entry point for
 * building the factory.
 */
package galbezo.ir.app.journey.presentation.cutlist;

import galbezo.ir.app.journey.domain.usecase.smart.GetCutListMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetSongCutListOfAlbumSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetSongCutListOfArtistSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CutListViewModel_Factory implements Factory<CutListViewModel> {
  private final Provider<GetSongCutListOfArtistSmartUseCase> getSongCutListOfArtistSmartUseCaseProvider;

  /**
   * Named after tones of an album but typed for GetSongCutListOfAlbumSmartUseCase; it feeds the
   * second constructor argument of CutListViewModel.
   */
  private final Provider<GetSongCutListOfAlbumSmartUseCase> getTonesOfAlbumUseCaseProvider;

  private final Provider<GetCutListMoreItemsUseCase> getCutListMoreItemsUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  public CutListViewModel_Factory(
      Provider<GetSongCutListOfArtistSmartUseCase> getSongCutListOfArtistSmartUseCaseProvider,
      Provider<GetSongCutListOfAlbumSmartUseCase> getTonesOfAlbumUseCaseProvider,
      Provider<GetCutListMoreItemsUseCase> getCutListMoreItemsUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    this.getSongCutListOfArtistSmartUseCaseProvider = getSongCutListOfArtistSmartUseCaseProvider;
    this.getTonesOfAlbumUseCaseProvider = getTonesOfAlbumUseCaseProvider;
    this.getCutListMoreItemsUseCaseProvider = getCutListMoreItemsUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
  }

  @Override
  public CutListViewModel get() {
    // Providers are called left to right, so the artist use case is resolved before the album,
    // more-items and user ones. A provider that throws stops construction, and no view model is
    // returned.
    return newInstance(getSongCutListOfArtistSmartUseCaseProvider.get(), getTonesOfAlbumUseCaseProvider.get(), getCutListMoreItemsUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get());
  }

  public static CutListViewModel_Factory create(
      Provider<GetSongCutListOfArtistSmartUseCase> getSongCutListOfArtistSmartUseCaseProvider,
      Provider<GetSongCutListOfAlbumSmartUseCase> getTonesOfAlbumUseCaseProvider,
      Provider<GetCutListMoreItemsUseCase> getCutListMoreItemsUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    return new CutListViewModel_Factory(getSongCutListOfArtistSmartUseCaseProvider, getTonesOfAlbumUseCaseProvider, getCutListMoreItemsUseCaseProvider, getUserFromDatabaseUseCaseProvider);
  }

  /**
   * Lets callers that already hold the four use cases build the view model without providers; each
   * argument goes to the constructor in the same position.
   */
  public static CutListViewModel newInstance(
      GetSongCutListOfArtistSmartUseCase getSongCutListOfArtistSmartUseCase,
      GetSongCutListOfAlbumSmartUseCase getTonesOfAlbumUseCase,
      GetCutListMoreItemsUseCase getCutListMoreItemsUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase) {
    return new CutListViewModel(getSongCutListOfArtistSmartUseCase, getTonesOfAlbumUseCase, getCutListMoreItemsUseCase, getUserFromDatabaseUseCase);
  }
}
