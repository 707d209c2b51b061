/*
 * Builds SelectPlaylistViewModel instances for Dagger from three playlist use cases: user
 * playlists, load more, and add song. The constructor stores the providers. get() resolves all
 * three and hands them to newInstance, which calls the view model constructor. create() mirrors
 * the constructor for static use.
 */
package galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist;

import galbezo.ir.app.journey.domain.usecase.smart.playlist.AddSongToPlaylistUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistsLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetUserPlaylistsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPlaylistViewModel_Factory implements Factory<SelectPlaylistViewModel> {
  /**
   * Providers are kept unresolved so that each get() call obtains its use cases at that moment.
   */
  private final Provider<GetUserPlaylistsUseCase> getUserPlaylistsUseCaseProvider;

  private final Provider<GetPlaylistsLoadMoreUseCase> getPlaylistsLoadMoreUseCaseProvider;

  private final Provider<AddSongToPlaylistUseCase> addSongToPlaylistUseCaseProvider;

  public SelectPlaylistViewModel_Factory(
      Provider<GetUserPlaylistsUseCase> getUserPlaylistsUseCaseProvider,
      Provider<GetPlaylistsLoadMoreUseCase> getPlaylistsLoadMoreUseCaseProvider,
      Provider<AddSongToPlaylistUseCase> addSongToPlaylistUseCaseProvider) {
    this.getUserPlaylistsUseCaseProvider = getUserPlaylistsUseCaseProvider;
    this.getPlaylistsLoadMoreUseCaseProvider = getPlaylistsLoadMoreUseCaseProvider;
    this.addSongToPlaylistUseCaseProvider = addSongToPlaylistUseCaseProvider;
  }

  @Override
  public SelectPlaylistViewModel get() {
    // The order follows the SelectPlaylistViewModel constructor parameters. Each type is distinct,
    // so a misordering fails at compile time.
    return newInstance(getUserPlaylistsUseCaseProvider.get(), getPlaylistsLoadMoreUseCaseProvider.get(), addSongToPlaylistUseCaseProvider.get());
  }

  /**
   * This performs no checks and simply wraps the three providers in a new factory.
   */
  public static SelectPlaylistViewModel_Factory create(
      Provider<GetUserPlaylistsUseCase> getUserPlaylistsUseCaseProvider,
      Provider<GetPlaylistsLoadMoreUseCase> getPlaylistsLoadMoreUseCaseProvider,
      Provider<AddSongToPlaylistUseCase> addSongToPlaylistUseCaseProvider) {
    return new SelectPlaylistViewModel_Factory(getUserPlaylistsUseCaseProvider, getPlaylistsLoadMoreUseCaseProvider, addSongToPlaylistUseCaseProvider);
  }

  /**
   * This bypasses the providers and forwards the given use cases unchanged to the
   * SelectPlaylistViewModel constructor.
   */
  public static SelectPlaylistViewModel newInstance(
      GetUserPlaylistsUseCase getUserPlaylistsUseCase,
      GetPlaylistsLoadMoreUseCase getPlaylistsLoadMoreUseCase,
      AddSongToPlaylistUseCase addSongToPlaylistUseCase) {
    return new SelectPlaylistViewModel(getUserPlaylistsUseCase, getPlaylistsLoadMoreUseCase, addSongToPlaylistUseCase);
  }
}
