/*
 * Builds SelectPlaylistViewModel objects from two use-case providers stored at construction. get
 * asks each provider for a value and hands both to newInstance, which calls the view model
 * constructor. create wraps a pair of providers in a new factory, and newInstance serves callers
 * that already hold both use cases.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.selectplaylist;

import galbezo.ir.app.journey.domain.usecase.smart.playlist.AddSongToPlaylistUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetUserPlaylistsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPlaylistViewModel_Factory implements Factory<SelectPlaylistViewModel> {
  /**
   * No use case is obtained until get runs.
   */
  private final Provider<GetUserPlaylistsUseCase> getUserPlaylistsUseCaseProvider;

  private final Provider<AddSongToPlaylistUseCase> addSongToPlaylistUseCaseProvider;

  public SelectPlaylistViewModel_Factory(
      Provider<GetUserPlaylistsUseCase> getUserPlaylistsUseCaseProvider,
      Provider<AddSongToPlaylistUseCase> addSongToPlaylistUseCaseProvider) {
    this.getUserPlaylistsUseCaseProvider = getUserPlaylistsUseCaseProvider;
    this.addSongToPlaylistUseCaseProvider = addSongToPlaylistUseCaseProvider;
  }

  @Override
  public SelectPlaylistViewModel get() {
    // Both providers are asked again on every call, so sharing of use cases between view models
    // depends only on how each provider is scoped.
    return newInstance(getUserPlaylistsUseCaseProvider.get(), addSongToPlaylistUseCaseProvider.get());
  }

  public static SelectPlaylistViewModel_Factory create(
      Provider<GetUserPlaylistsUseCase> getUserPlaylistsUseCaseProvider,
      Provider<AddSongToPlaylistUseCase> addSongToPlaylistUseCaseProvider) {
    return new SelectPlaylistViewModel_Factory(getUserPlaylistsUseCaseProvider, addSongToPlaylistUseCaseProvider);
  }

  public static SelectPlaylistViewModel newInstance(
      GetUserPlaylistsUseCase getUserPlaylistsUseCase,
      AddSongToPlaylistUseCase addSongToPlaylistUseCase) {
    // Argument order follows the view model constructor: the playlist-listing use case first, then
    // the add-song use case.
    return new SelectPlaylistViewModel(getUserPlaylistsUseCase, addSongToPlaylistUseCase);
  }
}
