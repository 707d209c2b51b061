/*
 * Builds LikedPlaylistsViewModel instances for Dagger from four playlist use cases. The
 * constructor only stores the four providers. Each get() call asks every provider for its use case
 * and passes all four to newInstance, which runs the view model constructor. create() is a static
 * shortcut to the constructor. newInstance lets code that already holds the use cases build the
 * view model without any providers.
 */
package galbezo.ir.app.journey.presentation.archive.playlist;

import galbezo.ir.app.journey.domain.usecase.smart.playlist.DeletePlaylistUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetFollowedPlaylistsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistsLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.UnFollowPlaylistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedPlaylistsViewModel_Factory implements Factory<LikedPlaylistsViewModel> {
  /**
   * The factory holds providers rather than resolved use cases, so dependencies are looked up on
   * each get(). Whether two view models share a use case instance depends on how that provider is
   * bound.
   */
  private final Provider<GetFollowedPlaylistsUseCase> getFollowedPlaylistsUseCaseProvider;

  private final Provider<GetPlaylistsLoadMoreUseCase> getPlaylistsLoadMoreUseCaseProvider;

  private final Provider<UnFollowPlaylistUseCase> unFollowPlaylistUseCaseProvider;

  private final Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider;

  public LikedPlaylistsViewModel_Factory(
      Provider<GetFollowedPlaylistsUseCase> getFollowedPlaylistsUseCaseProvider,
      Provider<GetPlaylistsLoadMoreUseCase> getPlaylistsLoadMoreUseCaseProvider,
      Provider<UnFollowPlaylistUseCase> unFollowPlaylistUseCaseProvider,
      Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider) {
    this.getFollowedPlaylistsUseCaseProvider = getFollowedPlaylistsUseCaseProvider;
    this.getPlaylistsLoadMoreUseCaseProvider = getPlaylistsLoadMoreUseCaseProvider;
    this.unFollowPlaylistUseCaseProvider = unFollowPlaylistUseCaseProvider;
    this.deletePlaylistUseCaseProvider = deletePlaylistUseCaseProvider;
  }

  @Override
  public LikedPlaylistsViewModel get() {
    // The providers are read in the order the view model constructor declares its parameters. All
    // four types differ, so passing them in the wrong order would not compile.
    return newInstance(getFollowedPlaylistsUseCaseProvider.get(), getPlaylistsLoadMoreUseCaseProvider.get(), unFollowPlaylistUseCaseProvider.get(), deletePlaylistUseCaseProvider.get());
  }

  /**
   * This does the same as the public constructor and performs no null check on any provider.
   */
  public static LikedPlaylistsViewModel_Factory create(
      Provider<GetFollowedPlaylistsUseCase> getFollowedPlaylistsUseCaseProvider,
      Provider<GetPlaylistsLoadMoreUseCase> getPlaylistsLoadMoreUseCaseProvider,
      Provider<UnFollowPlaylistUseCase> unFollowPlaylistUseCaseProvider,
      Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider) {
    return new LikedPlaylistsViewModel_Factory(getFollowedPlaylistsUseCaseProvider, getPlaylistsLoadMoreUseCaseProvider, unFollowPlaylistUseCaseProvider, deletePlaylistUseCaseProvider);
  }

  /**
   * This skips the providers entirely and forwards the given use cases unchanged to the
   * LikedPlaylistsViewModel constructor.
   */
  public static LikedPlaylistsViewModel newInstance(
      GetFollowedPlaylistsUseCase getFollowedPlaylistsUseCase,
      GetPlaylistsLoadMoreUseCase getPlaylistsLoadMoreUseCase,
      UnFollowPlaylistUseCase unFollowPlaylistUseCase, DeletePlaylistUseCase deletePlaylistUseCase) {
    return new LikedPlaylistsViewModel(getFollowedPlaylistsUseCase, getPlaylistsLoadMoreUseCase, unFollowPlaylistUseCase, deletePlaylistUseCase);
  }
}
