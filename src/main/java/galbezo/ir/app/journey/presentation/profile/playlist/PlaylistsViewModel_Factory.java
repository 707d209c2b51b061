/*
 * Builds a PlaylistsViewModel for Dagger from two stored providers, one for
 * GetUserPlaylistsUseCase and one for DeletePlaylistUseCase. Nothing is resolved until get(),
 * which queries both providers on every call and returns a new view model each time. create() is a
 * static wrapper around the constructor, and newInstance() builds directly from use cases already
 * in hand.
 */
package galbezo.ir.app.journey.presentation.profile.playlist;

import galbezo.ir.app.journey.domain.usecase.smart.playlist.DeletePlaylistUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetUserPlaylistsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistsViewModel_Factory implements Factory<PlaylistsViewModel> {
  private final Provider<GetUserPlaylistsUseCase> getUserPlaylistsUseCaseProvider;

  private final Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider;

  public PlaylistsViewModel_Factory(
      Provider<GetUserPlaylistsUseCase> getUserPlaylistsUseCaseProvider,
      Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider) {
    this.getUserPlaylistsUseCaseProvider = getUserPlaylistsUseCaseProvider;
    this.deletePlaylistUseCaseProvider = deletePlaylistUseCaseProvider;
  }

  @Override
  public PlaylistsViewModel get() {
    // Providers are read in constructor order, GetUserPlaylistsUseCase then DeletePlaylistUseCase;
    // an exception from either stops construction.
    return newInstance(getUserPlaylistsUseCaseProvider.get(), deletePlaylistUseCaseProvider.get());
  }

  public static PlaylistsViewModel_Factory create(
      Provider<GetUserPlaylistsUseCase> getUserPlaylistsUseCaseProvider,
      Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider) {
    return new PlaylistsViewModel_Factory(getUserPlaylistsUseCaseProvider, deletePlaylistUseCaseProvider);
  }

  public static PlaylistsViewModel newInstance(
      GetUserPlaylistsUseCase getUserPlaylistsUseCase,
      DeletePlaylistUseCase deletePlaylistUseCase) {
    // Argument order must match the PlaylistsViewModel constructor; no null checks are made here.
    return new PlaylistsViewModel(getUserPlaylistsUseCase, deletePlaylistUseCase);
  }
}
