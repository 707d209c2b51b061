/*
 * Builds MusicToneListViewModel objects from two stored providers, one for
 * GetUserCutsOfSongUseCase and one for GetPublicCutsOfSongUseCase. The providers are set once in
 * the constructor or through create. Each get call asks both providers again and passes the
 * results to the view model's constructor, in that order.
 */
package galbezo.ir.app.journey.presentation.homemusic.tonelist;

import galbezo.ir.app.journey.domain.usecase.smart.song.GetPublicCutsOfSongUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.song.GetUserCutsOfSongUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicToneListViewModel_Factory implements Factory<MusicToneListViewModel> {
  private final Provider<GetUserCutsOfSongUseCase> getUserCutsOfSongUseCaseProvider;

  private final Provider<GetPublicCutsOfSongUseCase> getPublicCutsOfSongUseCaseProvider;

  public MusicToneListViewModel_Factory(
      Provider<GetUserCutsOfSongUseCase> getUserCutsOfSongUseCaseProvider,
      Provider<GetPublicCutsOfSongUseCase> getPublicCutsOfSongUseCaseProvider) {
    this.getUserCutsOfSongUseCaseProvider = getUserCutsOfSongUseCaseProvider;
    this.getPublicCutsOfSongUseCaseProvider = getPublicCutsOfSongUseCaseProvider;
  }

  @Override
  public MusicToneListViewModel get() {
    // The user-cuts use case goes first and the public-cuts use case second, matching the
    // constructor's parameter order. Each call returns a new view model.
    return newInstance(getUserCutsOfSongUseCaseProvider.get(), getPublicCutsOfSongUseCaseProvider.get());
  }

  public static MusicToneListViewModel_Factory create(
      Provider<GetUserCutsOfSongUseCase> getUserCutsOfSongUseCaseProvider,
      Provider<GetPublicCutsOfSongUseCase> getPublicCutsOfSongUseCaseProvider) {
    return new MusicToneListViewModel_Factory(getUserCutsOfSongUseCaseProvider, getPublicCutsOfSongUseCaseProvider);
  }

  /**
   * Builds the view model directly from use cases the caller already holds, without going through
   * providers.
   */
  public static MusicToneListViewModel newInstance(GetUserCutsOfSongUseCase getUserCutsOfSongUseCase,
      GetPublicCutsOfSongUseCase getPublicCutsOfSongUseCase) {
    return new MusicToneListViewModel(getUserCutsOfSongUseCase, getPublicCutsOfSongUseCase);
  }
}
