/*
 * Builds VideoCutListViewModel instances for Dagger from three use-case providers: public cuts of
 * a song, user cuts of a song, and more cut-list items. The constructor, or create, only stores
 * the providers. get reads one value from each provider when it is called and hands all three to
 * newInstance, which calls the view model's constructor directly. Nothing is cached here, so each
 * get constructs a new view model.
 */
package galbezo.ir.app.journey.presentation.videocutlist;

import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.GetCutListMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.song.GetPublicCutsOfSongUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.song.GetUserCutsOfSongUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCutListViewModel_Factory implements Factory<VideoCutListViewModel> {
  private final Provider<GetPublicCutsOfSongUseCase> getPublicCutsOfSongUseCaseProvider;

  private final Provider<GetUserCutsOfSongUseCase> getUserCutsOfSongUseCaseProvider;

  private final Provider<GetCutListMoreItemsUseCase> getCutListMoreItemsUseCaseProvider;

  public VideoCutListViewModel_Factory(
      Provider<GetPublicCutsOfSongUseCase> getPublicCutsOfSongUseCaseProvider,
      Provider<GetUserCutsOfSongUseCase> getUserCutsOfSongUseCaseProvider,
      Provider<GetCutListMoreItemsUseCase> getCutListMoreItemsUseCaseProvider) {
    this.getPublicCutsOfSongUseCaseProvider = getPublicCutsOfSongUseCaseProvider;
    this.getUserCutsOfSongUseCaseProvider = getUserCutsOfSongUseCaseProvider;
    this.getCutListMoreItemsUseCaseProvider = getCutListMoreItemsUseCaseProvider;
  }

  @Override
  public VideoCutListViewModel get() {
    // The providers are read at request time rather than at construction, so the use cases are
    // resolved only when a view model is actually needed. The argument order matches newInstance:
    // public cuts, then user cuts, then more items.
    return newInstance(getPublicCutsOfSongUseCaseProvider.get(), getUserCutsOfSongUseCaseProvider.get(), getCutListMoreItemsUseCaseProvider.get());
  }

  public static VideoCutListViewModel_Factory create(
      Provider<GetPublicCutsOfSongUseCase> getPublicCutsOfSongUseCaseProvider,
      Provider<GetUserCutsOfSongUseCase> getUserCutsOfSongUseCaseProvider,
      Provider<GetCutListMoreItemsUseCase> getCutListMoreItemsUseCaseProvider) {
    return new VideoCutListViewModel_Factory(getPublicCutsOfSongUseCaseProvider, getUserCutsOfSongUseCaseProvider, getCutListMoreItemsUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold the three use cases. The parameter types all
   * differ, so passing them in the wrong order fails to compile rather than silently swapping
   * dependencies.
   */
  public static VideoCutListViewModel newInstance(
      GetPublicCutsOfSongUseCase getPublicCutsOfSongUseCase,
      GetUserCutsOfSongUseCase getUserCutsOfSongUseCase,
      GetCutListMoreItemsUseCase getCutListMoreItemsUseCase) {
    return new VideoCutListViewModel(getPublicCutsOfSongUseCase, getUserCutsOfSongUseCase, getCutListMoreItemsUseCase);
  }
}
